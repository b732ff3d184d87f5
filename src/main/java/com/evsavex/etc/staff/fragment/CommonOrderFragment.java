/*
 * Shows a paged, pull-to-refresh list of orders from the server, with a date header row put in
 * front of each run of orders that share a date. Opening the screen, resuming, pulling to refresh
 * and the view's reload hooks all reset page to 1 and call getOrderList(false), and load-more
 * raises page and calls getOrderList(true). The fields page and curDate keep their values between
 * requests: page picks the server page, and curDate holds the date of the last header added, so a
 * later page only adds a header when the date changes. A failed load-more puts page back so the
 * same page is asked for again.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.databinding.FragmentBaseOrderBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.OBUActivateItem;

import java.util.ArrayList;
import java.util.List;

public class CommonOrderFragment extends BaseFragment {
    /**
     * Set in initView and used by initData and the request callbacks, so initView has to run
     * before them.
     */
    private FragmentBaseOrderBinding binding;

    /**
     * 1-based page number sent with each list request.
     */
    private int page = 1;

    /**
     * Also decides whether more pages exist: a full page enables load-more and a shorter one turns
     * it off.
     */
    private int pageSize = 20;

    /**
     * Date string of the last header added; it carries over from one page to the next so the
     * boundary between pages does not repeat a header.
     */
    private String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentBaseOrderBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent 10dp divider, also drawn before the first and after the last row, only
        // adds spacing between cards.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);

        binding.recyclerView.setEnableRefresh(true);
        // Called by the list view when it asks to reload; this starts again from the first page
        // instead of adding to it.
        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                getOrderList(false);
            }
        });
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onLoadMoreData() {
                // Page is raised before the request, and onError lowers it again if the load
                // fails.
                page++;
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getOrderList(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so coming back to the screen replaces whatever pages were
        // loaded before.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        page = 1;
        getOrderList(false);
    }

    //获取订单详情
    private void getOrderDetails(String id) {
        Api.getInstance(mContext)
                .getOrderDetails(id)
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }

                    @Override
                    public void onNext(OrderBean orderBean) {

                    }
                });
    }

    //获取订单列表
    private void getOrderList(boolean isLoadMore) {
        // The third argument is a fixed filter value "2" sent to the server with every page
        // request.
        Api.getInstance(mContext)
                .getOrderList(page, pageSize, "2")
                .subscribe(new FilterSubscriber<List<OrderBean>>(mContext) {
                    @Override
                    public void onNext(List<OrderBean> orderBeans) {
                        if (!StringUtils.isListEmpty(orderBeans)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            // Only page 1 opens with a header for its first order. A later page
                            // keeps curDate from the page before, so if page 1 ends on date A and
                            // page 2 starts with A then B, page 2 adds no header before its A rows
                            // and adds one header when the first B row appears.
                            if (page == 1) {
                                curDate = DateUtils.getChDateStr(orderBeans.get(0).createTime);
                                list.add(new DatetimeItem(curDate));
                            }
                            for (OrderBean bean : orderBeans) {
                                // A header is added whenever the date differs from the previous
                                // row, so orders are expected to arrive grouped by date; if dates
                                // alternate, the same date gets a header more than once.
                                if (!DateUtils.getChDateStr(bean.createTime).equals(curDate)) {
                                    curDate = DateUtils.getChDateStr(bean.createTime);
                                    list.add(new DatetimeItem(curDate));
                                }
                                list.add(new OBUActivateItem(mContext, bean));
                            }
                            // isLoadMore is passed on so the view can tell a following page apart
                            // from a first page.
                            binding.recyclerView.addNormal(isLoadMore, list);
                            // With pageSize 20, a page of 20 keeps load-more on and a page of 7
                            // turns it off; if the last page holds exactly 20, the next load
                            // returns an empty list and the else branch below handles it.
                            binding.recyclerView.setEnableLoadMore(orderBeans.size() == pageSize);
                        } else {
                            // A null or empty result stops the refresh or load indicator. The
                            // no-data view is shown when the adapter has no rows or when this was
                            // a first-page load, and a load-more that adds nothing on top of
                            // existing rows leaves them in place.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!isLoadMore) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the page++ from onLoadMoreData so the next load-more asks for the
                        // same page; a failed first-page load leaves page at 1.
                        if (isLoadMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
