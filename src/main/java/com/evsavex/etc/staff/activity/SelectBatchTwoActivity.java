/*
 * Second step of choosing material: lists the counties of one batch for a box, lets the user tick
 * rows, search the rows already loaded, and submit the ticked ones. Every request reads the
 * "batchId", "volume" and "boxId" extras. getOrderList keeps the loaded list and currentCount up
 * to date, and search and submit both read them. A successful submit sets RESULT_OK and closes the
 * screen.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.County;
import com.evsavex.etc.staff.bean.CreateBox;
import com.evsavex.etc.staff.databinding.ActivitySelectBatchTwoBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.BatchTwoItem;

import java.util.ArrayList;
import java.util.List;

public class SelectBatchTwoActivity extends StaffTopBarBaseActivity {
    private ActivitySelectBatchTwoBinding binding;
    private int page = 1;
    private int pageSize = 20;
    /**
     * The count from the most recent list response; submit sends it back unchanged as
     * currentCount.
     */
    private int currentCount;
    /** Every row loaded since the last refresh, which search picks from. */
    private final List<MultiTypeAdapter.IItem> loaded = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectBatchTwoBinding) getContentViewBinding();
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
                if (item instanceof BatchTwoItem) {
                    BatchTwoItem orderItem = (BatchTwoItem) item;
                    // The tick is stored on the County object itself. The same item object is held
                    // in loaded, so the submit scan sees the change with no extra bookkeeping.
                    orderItem.data.checked = !orderItem.data.checked;
                    binding.recyclerView.getAdapter().notifyItemChanged(position);
                }
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed, so input made only of spaces counts as empty and is
                // rejected with a prompt.
                String name = binding.etName.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入搜索关键字");
                    return;
                }
                search(name);
            }

        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from this screen's intent extras plus currentCount from the
                // last list response.
                CreateBox box = new CreateBox();
                box.batchId = getIntentString("batchId");
                box.volume = getIntentInt("volume");
                box.boxId = getIntentString("boxId");
                box.currentCount = currentCount;

                List<County> counties = new ArrayList<>();
                // Only rows loaded since the last refresh are scanned, so checked counties on
                // pages never fetched are not sent. No check is made for an empty selection, so
                // counties may be empty.
                for (MultiTypeAdapter.IItem item : loaded) {
                    if (item instanceof BatchTwoItem) {
                        BatchTwoItem countyItem = (BatchTwoItem) item;
                        if (countyItem.data.checked) {
                            counties.add(countyItem.data);
                        }
                    }
                }
                box.counties = counties;
                showLoadingDialog();
                Api.getInstance(mContext)
                        .updateBox(box)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object data) {
                                hideLoadingDialog();
                                showMessage("新增成功");
                                // RESULT_OK tells the caller the box was updated. When the caller
                                // is SelectBatchOneActivity, it passes the result on and closes as
                                // well.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }

        });
        getOrderList(false);
    }


    private void getOrderList(boolean more) {
        Api.getInstance(mContext)
                .listByBatch(getIntentString("batchId"),getIntentInt("volume"),getIntentString("boxId"),page, pageSize)
                .subscribe(new FilterSubscriber<CreateBox>(mContext) {
                    @Override
                    public void onNext(CreateBox data) {
                        // Set before the emptiness check, so even a page with no counties updates
                        // the count that submit sends.
                        currentCount = data.count;
                        if (!StringUtils.isListEmpty(data.counties)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (County county : data.counties) {
                                items.add(new BatchTwoItem(county));
                            }
                            binding.recyclerView.addNormal(more, items);
                            // A refresh clears loaded only after new rows have arrived, and a
                            // load-more appends to it. loaded therefore holds the rows of the last
                            // non-empty first page and every page loaded after it.
                            if (!more) {
                                loaded.clear();
                            }
                            loaded.addAll(items);
                            // A full page of 20 keeps load-more on; a shorter page ends it.
                            binding.recyclerView.setEnableLoadMore(data.counties.size() == pageSize);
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
                        // Rolling page back makes the next load-more ask for the page that failed
                        // again.
                        if (more) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    private void search(String name) {
        // Only the rows already loaded are searched.
        List<MultiTypeAdapter.IItem> items = new ArrayList<>();
        for (MultiTypeAdapter.IItem item : loaded) {
            // getOrderList adds only BatchTwoItem objects to loaded, so the cast holds. Matching
            // is a case-sensitive substring test on each row's address.
            if (((BatchTwoItem) item).getAddress().contains(name)) {
                items.add(item);
            }
        }
        // The matches replace the rows on screen, but loaded is left as it was. A later search
        // still draws on every row fetched, and a refresh brings the full list back.
        binding.recyclerView.addNormal(false, items);
        if (items.isEmpty()) {
            binding.recyclerView.showNoDataView();
        } else {
            binding.recyclerView.showSuccess();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_batch_two;
    }
}
