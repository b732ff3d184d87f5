/*
 * Lists sealing boxes page by page. Tapping a row opens that box in SealMatActivity, and the
 * bottom button opens AddSealActivity. initContentData only wires the list and button; onResume
 * loads the first page each time the screen comes forward. The page field is shared by refresh,
 * load-more and the request, with failed load-mores rolling it back.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.Box;
import com.evsavex.etc.staff.databinding.ActivitySealOrderBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.SealOrderItem;

import java.util.ArrayList;
import java.util.List;

public class SealOrderActivity extends StaffTopBarBaseActivity {
    private ActivitySealOrderBinding binding;
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySealOrderBinding) getContentViewBinding();
        setTitle("封箱订单管理");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, .5f))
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
            public void onItemClick(int position) {
                // Only box rows open a detail. The tapped box's id goes under "boxId", the key
                // SealMatActivity uses to load it.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof SealOrderItem) {
                    SealOrderItem orderItem = (SealOrderItem) item;
                    Bundle bundle = new Bundle();
                    bundle.putString("boxId", orderItem.data.id);
                    RouterManager.next(mContext, SealMatActivity.class, bundle);
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, AddSealActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on every resume brings in boxes added or sealed on the screens this one
        // opens. It is also the first load, since initContentData starts none.
        page = 1;
        getOrderList(false);
    }

    /**
     * With more true, the page is appended; with more false, it replaces the list. A full page of
     * 20 keeps load-more on, and a shorter one ends it.
     */
    private void getOrderList(boolean more) {
        Api.getInstance(mContext)
                .listBox(page,pageSize)
                .subscribe(new FilterSubscriber<List<Box>>(mContext) {
                    @Override
                    public void onNext(List<Box> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (Box order : data) {
                                items.add(new SealOrderItem(order));
                            }
                            binding.recyclerView.addNormal(more, items);
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            // An empty page stops the indicator and shows the no-data view if the
                            // list is empty or this was a first-page load.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!more) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolling page back means a failed page 3 is asked for again on the next
                        // load-more, instead of being skipped.
                        if (more) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_seal_order;
    }


}
