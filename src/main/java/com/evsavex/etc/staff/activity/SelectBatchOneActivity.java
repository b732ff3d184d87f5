/*
 * First step of choosing material for a box: lists batches page by page and, when one is tapped,
 * opens SelectBatchTwoActivity. It passes on the volume and box id it was given together with the
 * tapped batch's id. The page field is shared by refresh, load-more and the request, and a failed
 * load-more rolls it back. When the next screen reports RESULT_OK, this one passes that result up
 * and closes, so the whole selection flow unwinds at once.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.Batch;
import com.evsavex.etc.staff.databinding.ActivitySelectBatchOneBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.BatchOneItem;

import java.util.ArrayList;
import java.util.List;

public class SelectBatchOneActivity extends StaffTopBarBaseActivity {
    private ActivitySelectBatchOneBinding binding;
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectBatchOneBinding) getContentViewBinding();
        setTitle("选择批次");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.black6))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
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
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof BatchOneItem) {
                    BatchOneItem orderItem = (BatchOneItem) item;
                    Batch data = orderItem.data;
                    Bundle bundle = new Bundle();
                    // The volume and box id from this screen's own intent are passed on unchanged
                    // next to the tapped batch's id. SelectBatchTwoActivity therefore gets the
                    // same three keys whether it is opened from here or from SealMatActivity.
                    bundle.putInt("volume", getIntentInt("volume"));
                    bundle.putString("batchId", data.id);
                    bundle.putString("boxId", getIntentString("boxId"));
                    RouterManager.next(mContext, SelectBatchTwoActivity.class, bundle, 100);
                }
            }
        });

        // Loads the first page as soon as the screen is set up; with more false, the list starts
        // from these rows.
        getOrderList(false);
    }

    private void getOrderList(boolean more) {
        Api.getInstance(mContext)
                .listBatch(page, pageSize)
                .subscribe(new FilterSubscriber<List<Batch>>(mContext) {
                    @Override
                    public void onNext(List<Batch> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (Batch order : data) {
                                items.add(new BatchOneItem(order));
                            }
                            binding.recyclerView.addNormal(more, items);
                            // A full page of 20 keeps load-more on; fewer rows means no further
                            // page is asked for.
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
                        binding.recyclerView.finish();
                        showMessage(error);
                        // The page is lowered after the error is shown, so a retried load-more
                        // asks for the same page that just failed.
                        if (more) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_batch_one;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, whatever the request code, is passed to this screen's caller and closes
        // the screen. A successful submit in SelectBatchTwoActivity thus closes both selection
        // screens.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
