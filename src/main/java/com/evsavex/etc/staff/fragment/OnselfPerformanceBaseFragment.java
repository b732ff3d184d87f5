/*
 * Abstract base for the personal performance lists. It pages through order counts for the period
 * code that each subclass returns from getType. Each record is shown as a date header followed by
 * its performance row. initData sets up the list, wires refresh and load-more to getData and makes
 * the first request. page is the state shared between the listener and the response handler.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderCount;
import com.evsavex.etc.staff.databinding.FragmentOneselfPerformanceBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.OneselfPerformanceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人业绩
 */
public abstract class OnselfPerformanceBaseFragment extends BaseFragment {
    private FragmentOneselfPerformanceBinding binding;
    /**
     * 1-based page; incremented before a load-more request and decremented again if that request
     * fails.
     */
    private int page = 1;
    /**
     * A response of exactly this many records means more may follow.
     */
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneself_performance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentOneselfPerformanceBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
            public void onItemClick(int index) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(index);
                OneselfPerformanceItem performanceItem = item instanceof OneselfPerformanceItem ?
                        ((OneselfPerformanceItem) item) : null;
                if (performanceItem != null) {

                }
            }
        });
        // Initial load on first setup; after that, data changes only through pull-to-refresh and
        // load-more.
        getData(false);
    }

    private void getData(final boolean loadMore) {
        Api.getInstance(mContext).getOrderCount(getType(), page, pageSize)
                .subscribe(new FilterSubscriber<List<OrderCount>>(mContext) {
                    @Override
                    public void onNext(List<OrderCount> result) {
                        if (!StringUtils.isListEmpty(result)) {
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            // Unlike the grouped device order list, every record gets its own date
                            // header, so each record adds two rows.
                            for (OrderCount item : result) {
                                list.add(new DatetimeItem(item.date));
                                list.add(new OneselfPerformanceItem(item));
                            }
                            binding.recyclerView.addNormal(loadMore, list);
                            // Example: 20 of 20 records keeps load-more on, while 12 of 20 turns
                            // it off.
                            binding.recyclerView.setEnableLoadMore(result.size() == pageSize);
                        } else {
                            // An empty refresh clears stale rows; an empty load-more leaves
                            // earlier pages on screen, and the no-data view appears only when
                            // nothing is left.
                            if (!loadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            // Roll back the page so a retried load-more requests the same page.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    /**
     * Period code passed to getOrderCount: the day subclass returns 1, week 2 and month 3.
     */
    public abstract int getType();
}
