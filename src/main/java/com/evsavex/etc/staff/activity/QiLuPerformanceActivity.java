/*
 * Lists the user's QiLu orders in pages of 20, grouped under date headers, with pull-to-refresh
 * and load-more. page and curDate are shared between the list callbacks and getData. Refresh and a
 * RESULT_OK result reset page to 1, load-more adds one to it, and a failed load-more takes it
 * back. The create button shows only when a SysConfig row named showEgoQr, read from Realm, has
 * the value "1". That button opens CreateQiLuPerformanceActivity.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.QiLuOrder;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.ActivityQiluPerformanceBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.QiLuPerformanceItem;

import java.util.ArrayList;
import java.util.List;

public class QiLuPerformanceActivity extends StaffTopBarBaseActivity {
    private ActivityQiluPerformanceBinding binding;
    /**
     * One-based number of the page last requested, sent to getQiLuOrder.
     */
    private int page = 1;
    /**
     * Also the test for more data: a page shorter than this counts as the last one.
     */
    private int pageSize = 20;
    /**
     * Date text of the last header added. It is kept across pages so that a load-more page that
     * goes on with the same day adds no second header.
     */
    private String curDate;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQiluPerformanceBinding) getContentViewBinding();
        setTitle("齐鲁E行业绩");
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
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int type) {

            }

            @Override
            public void onRefreshData() {
                // page goes back to 1 before the request, and getData(false) replaces the list
                // instead of adding to it.
                page = 1;
                getData(false);
            }

            @Override
            public void onLoadMoreData() {
                // The number is raised before the request, so onError must lower it again if this
                // load fails.
                page++;
                getData(true);
            }
        });

        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, CreateQiLuPerformanceActivity.class, 100);
            }
        });

        getData(false);
        // findFirst returns null when no row matches, and the button stays hidden then.
        // copyFromRealm gives a detached copy whose fields can be read outside the Realm instance.
        SysConfig sysConfig = realm.where(SysConfig.class).equalTo("name", "showEgoQr").findFirst();
        if (sysConfig != null) {
            sysConfig = realm.copyFromRealm(sysConfig);
            if ("1".equals(sysConfig.value)) {
                binding.btnCreate.setVisibility(View.VISIBLE);
            } else {
                binding.btnCreate.setVisibility(View.GONE);
            }
        } else {
            binding.btnCreate.setVisibility(View.GONE);
        }
    }

    private void getData(boolean isLoadMore) {
        Api.getInstance(mContext).getQiLuOrder(page, pageSize)
                .subscribe(new FilterSubscriber<List<QiLuOrder>>(mContext) {
                    @Override
                    public void onNext(List<QiLuOrder> orders) {
                        // finish() runs first on every successful response, empty ones included,
                        // so the refresh and load state is ended whatever happens next.
                        binding.recyclerView.finish();
                        // On refresh, an empty page clears the old rows by adding an empty list in
                        // replace mode. On load-more, the rows already shown stay. The no-data
                        // view appears only if the adapter ends up empty.
                        if (orders == null || StringUtils.isListEmpty(orders)) {
                            if (!isLoadMore) {
                                binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                            }
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            return;
                        }
                        binding.recyclerView.showSuccess();
                        List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                        // Page 1 always starts with a header for the first order's date. The loop
                        // then finds that date equal to curDate and adds no second header.
                        // Example: orders dated A, A, B give header A, two orders, header B, one
                        // order. If page 2 then starts with B, it adds no header, because curDate
                        // is still B.
                        if (page == 1) {
                            curDate = DateUtils.getChDateStr(orders.get(0).createTime);
                            list.add(new DatetimeItem(curDate));
                        }
                        for (QiLuOrder order : orders) {
                            //时间
                            String timeStr = DateUtils.getChDateStr(order.createTime);
                            if (!timeStr.equals(curDate)) {
                                curDate = DateUtils.getChDateStr(order.createTime);
                                list.add(new DatetimeItem(curDate));
                            }
                            list.add(new QiLuPerformanceItem(mContext, order));
                        }
                        binding.recyclerView.addNormal(isLoadMore, list);
                        // Load-more stays on only for a full page: 20 orders keep it on, 13 turn
                        // it off.
                        binding.recyclerView.setEnableLoadMore(orders.size() == pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // This undoes the page++ from onLoadMoreData, so the next try asks for
                            // the same page again. A failed refresh leaves page at 1.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result that comes back as RESULT_OK reloads the list.
        if (resultCode == RESULT_OK) {
            // Reloads as a fresh list (not appended) starting from page 1.
            page = 1;
            getData(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qilu_performance;
    }
}
