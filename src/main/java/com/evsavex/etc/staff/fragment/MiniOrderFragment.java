/*
 * Shows a paged list of device orders for the current user, grouped under date headers. Refresh,
 * resume and reload restart at page 1, while load-more advances page before calling getOrderList.
 * getOrderList sends no request unless there is a current user with hasUserOrderPerm. Each
 * response becomes date header rows plus one row per order, with the row type chosen by
 * trackStatus. The fields page and curDate carry state from one page to the next.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.ActivateOBUActivity;
import com.evsavex.etc.staff.bean.EmUserOrder;
import com.evsavex.etc.staff.databinding.FragmentBaseOrderBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.MiniNoPostItem;
import com.evsavex.etc.staff.item.MiniOpeningCardItem;
import com.evsavex.etc.staff.item.MiniPostedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备飞单列表
 */
public class MiniOrderFragment extends BaseFragment {
    private FragmentBaseOrderBinding binding;
    private UserInfo userInfo;

    /**
     * 1-based page sent to the server; set before each request and rolled back when a load-more
     * request fails.
     */
    private int page = 1;
    /**
     * Also serves as the full-page size: a response of exactly this many orders keeps load-more
     * enabled.
     */
    private int pageSize = 20;
    /**
     * Date of the last header added. It is kept across pages so a day that continues onto the next
     * page gets no second header.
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
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getOrderList(false);
            }

            @Override
            public void onItemClick(int index) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(index);
                // Only opening-card rows (trackStatus 1) yield an order here; taps on headers or
                // other row types do nothing.
                EmUserOrder order = item instanceof MiniOpeningCardItem ? ((MiniOpeningCardItem) item).data :
                        null;
                if (order != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", order.etcOrderId);
                    bundle.putString("etcOrderId", order.id);
                    RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes; this is also the first load, since
        // initData sends no request.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void reloadData(View reloadView) {
        super.reloadData(reloadView);
        page = 1;
        getOrderList(false);
    }

    private void getOrderList(final boolean loadMore) {
        // Read again on every request so a change of user or permission is picked up. With no user
        // or no permission, nothing is requested and the list is left as it is.
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo == null || !userInfo.hasUserOrderPerm) {
            return;
        }
        Api.getInstance(mContext).listEmUserOrder(page, pageSize)
                .subscribe(new FilterSubscriber<List<EmUserOrder>>(mContext) {
                    @Override
                    public void onNext(List<EmUserOrder> result) {
                        if (!StringUtils.isListEmpty(result)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            // The first page seeds curDate with its first order's day, so the loop
                            // below does not add that header twice. Example: days A, A, B give
                            // header A, two rows, header B, one row.
                            if (page == 1) {
                                curDate = result.get(0).createDay;
                                items.add(new DatetimeItem(curDate));
                            }
                            for (EmUserOrder order : result) {
                                if (!order.createDay.equals(curDate)) {
                                    curDate = order.createDay;
                                    items.add(new DatetimeItem(curDate));
                                }
                                // Orders with any other trackStatus get no row, though their day
                                // may already have produced a header above.
                                if (order.trackStatus == 1) {
                                    items.add(new MiniOpeningCardItem(order));
                                } else if (order.trackStatus == 2) {
                                    items.add(new MiniNoPostItem(order));
                                } else if (order.trackStatus == 3) {
                                    items.add(new MiniPostedItem(order));
                                }
                            }
                            binding.recyclerView.addNormal(loadMore, items);
                            // A short page (for example 7 of 20) turns load-more off; a full page
                            // of 20 leaves it on.
                            binding.recyclerView.setEnableLoadMore(result.size() == pageSize);
                        } else {
                            // An empty first page clears old rows, while an empty later page keeps
                            // what is shown; the no-data view appears only when the adapter ends
                            // up empty.
                            if (!loadMore) {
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
                        // Undo the increment from onLoadMoreData so the next load-more asks for
                        // the same page again.
                        if (loadMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
