/*
 * Lists reservation-installation orders in pages of pageSize, grouped under date headers, with
 * pull-to-refresh and load-more. page holds the last page requested. Refresh and reloadData reset
 * it to 1; load-more increments it and steps it back if the request fails. curDate holds the last
 * header across pages, so a load-more page that continues the same day adds no second header. The
 * install and total summary counts are requested only when the first page comes back non-empty.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.PreOrder;
import com.evsavex.etc.staff.databinding.ActivityPrePerformanceBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.OneselfPerformanceItem;
import com.evsavex.etc.staff.item.PreOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 *  预约安装业绩
 */
public class PrePerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityPrePerformanceBinding binding;

    /**
     * Counts from 1 and is incremented before each load-more request.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * The date of the last header added. It carries over between pages and is reset only when page
     * 1 loads again.
     */
    private String curDate;

    @Override
    public void initContentView(Bundle savedInstanceState) {
         binding=getContentViewBinding();
        setTitle("预约安装业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(divider);


        // Refresh is on from the start; load-more is switched on or off after each page by
        // setEnableLoadMore below.
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof OneselfPerformanceItem) {


                }
            }
        });

        // The first load goes through the same path as a refresh, so its rows replace the list.
        getData(false);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        page = 1;
        getData(false);
    }

    private void getData(boolean isLoadMore) {
       Api.getInstance(mContext).getPreOrderList(page,pageSize)
                .subscribe(new FilterSubscriber<List<PreOrder>>(mContext) {
                    @Override
                    public void onNext(List<PreOrder> preOrders) {
                        if (!StringUtils.isListEmpty(preOrders)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            // Page 1 first fetches the summary counts, then always opens with a
                            // header for the first order's date. The loop's first order then
                            // matches curDate and adds no duplicate header.
                            if (page == 1) {
                                Api.getInstance(mContext).getRvtStat()
                                        .subscribe(new FilterSubscriber<PreOrder>(mContext) {
                                            @Override
                                            public void onNext(PreOrder data) {
                                                if (data != null) {
                                                    binding.install.setText(data.installNum);
                                                    binding.total.setText(data.rvtNum);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });

                                curDate = DateUtils.getChDateStr(preOrders.get(0).createTime);
                                items.add(new DatetimeItem(curDate));

                            }

                            for (PreOrder data : preOrders) {
                                // A header is inserted whenever the date changes. For dates A, A,
                                // B the rows are header A, two orders, header B, one order. If the
                                // next page starts with B, it adds no new header.
                                if (!DateUtils.getChDateStr(data.createTime).equals(curDate)) {
                                    curDate = DateUtils.getChDateStr(data.createTime);
                                    items.add(new DatetimeItem(curDate));
                                }

                                items.add(new PreOrderItem(mContext, data));
                            }


                            // isLoadMore appends these rows on load-more; otherwise they replace
                            // the list.
                            binding.recyclerView.addNormal(isLoadMore, items);
                            // Load-more stays on only when a full page came back: 20 rows allow
                            // another request, 13 do not. When the last page holds exactly 20, the
                            // next request comes back empty and is handled below.
                            binding.recyclerView.setEnableLoadMore(preOrders.size() == pageSize);
                        } else {
                            // An empty first page clears the list, and any empty page stops the
                            // refresh or load-more animation. The no-data view appears only when
                            // nothing is listed, so an empty later page keeps the earlier rows.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // Steps page back so the next load-more asks for the same page again.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pre_performance;
    }
}
