/*
 * Paged list of OBU change records fetched with queryChangeRecordPage. The page counter is shared
 * between refresh, load more and onResume. Refresh and onResume reset it to 1, load more
 * increments it, and a failed load more rolls it back. Each page's records are wrapped as
 * ObuChangeItem and handed to recyclerView.addNormal with the isLoadMore flag. Load more stays
 * enabled only while full pages arrive, and the empty view appears whenever the adapter ends up
 * with no items.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.ObuChangeRecord;
import com.evsavex.etc.staff.databinding.ActivityObuChangeListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.ObuChangeItem;

import java.util.ArrayList;
import java.util.List;

public class ObuChangeListActivity extends StaffTopBarBaseActivity {

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换记录");
        binding = (ActivityObuChangeListBinding) getContentViewBinding();
    }
    /**
     * 1-based page number; only onError undoes an increment.
     */
    private int page = 1;
    private int pageSize = 20;
    ActivityObuChangeListBinding binding;
    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onRefreshData() {
                page = 1;
                queryCompanyList(false);
            }

            @Override
            public void onLoadMoreData() {
                page++;
                queryCompanyList(true);
            }
        });

    }

    @Override
    public View getLoadSirView() {
        return binding.recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded every time the screen becomes visible, not only on first
        // creation.
        page = 1;
        queryCompanyList(false);
    }

    private void queryCompanyList(boolean isLoadMore) {
        if (!isLoadMore) {
            // The full-screen loading view appears only for first-page loads on an empty list, so
            // a refresh keeps the existing rows visible.
            if (binding.recyclerView.getAdapter().getItemCount() == 0) showLoadingView();
        }
        Api.getInstance(mContext).queryChangeRecordPage(page, pageSize)
                .subscribe(new FilterSubscriber<List<ObuChangeRecord>>(mContext) {
                    @Override
                    public void onNext(List<ObuChangeRecord> categoryList) {
                        if (!StringUtils.isListEmpty(categoryList)) {
                            List<MultiTypeAdapter.IItem> newList = new ArrayList<>();
                            for (ObuChangeRecord record: categoryList
                                 ) {
                                newList.add(new ObuChangeItem(record));
                            }
                            binding.recyclerView.addNormal(isLoadMore,
                                    newList);
                            // A full page, such as 20 of 20, keeps load more on; a short page,
                            // such as 7, means the end has been reached and turns it off.
                            binding.recyclerView.setEnableLoadMore(newList.size() == pageSize);
                            showSuccess();
                        } else {
                            // An empty first page clears the old rows, while an empty load-more
                            // result keeps what is already shown.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            } else {
                                showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.recyclerView.finish();
                        // Rolling back means the next load more asks for the same page again: if
                        // page 3 fails, the counter returns to 2 and the next scroll requests 3.
                        if (isLoadMore) page--;
                        showMessage(error);
                        // After an error the empty view is shown only if nothing is left in the
                        // list.
                        if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                            showNoDataView();
                        } else {
                            showSuccess();
                        }
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_obu_change_list;
    }
}
