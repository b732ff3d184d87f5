/*
 * Lists OBU change records in pages of 20 in a list that supports refresh and load-more. onResume
 * and pull-to-refresh set page back to 1 and reload. Load-more first raises page, then lowers it
 * again if the request fails. Each returned record is wrapped as a ZsObuChangeItem. A full page
 * leaves load-more on, and a shorter one turns it off. When a reply is empty or fails, the screen
 * shows either the no-data view or the list, depending on whether the adapter still holds rows.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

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
import com.evsavex.etc.staff.item.ZsObuChangeItem;

import java.util.ArrayList;
import java.util.List;

public class ZSObuChangeListActivity extends StaffTopBarBaseActivity {

    ActivityObuChangeListBinding binding;
    /**
     * One-based page index shared by refresh, load-more and onResume; queryCompanyList always
     * requests the current value.
     */
    private int page = 1;// 页码
    private int pageSize = 20; // 分页大小


    @Override
    public int getContentView() {
        return R.layout.activity_obu_change_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换记录");
        binding = (ActivityObuChangeListBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onLoadMoreData() {
                // Raised before the request; onError lowers it again so a failed page is retried
                // on the next load-more.
                page++;
                queryCompanyList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                queryCompanyList(false);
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
        // Each return to this screen reloads the first page, so records changed elsewhere appear.
        page = 1;
        queryCompanyList(false);
    }

    /**
     * 查询更换记录列表
     */
    private void queryCompanyList(boolean isloadMore) {
        // The full-screen loading view appears only when a first-page load starts with an empty
        // list; otherwise the list keeps showing its existing rows.
        if (!isloadMore && binding.recyclerView.getAdapter().getItemCount() == 0) {
            showLoadingView();
        }
        Api.getInstance(mContext)
                .queryCarChangeRecordPage(page, pageSize)
                .subscribe(new FilterSubscriber<List<ObuChangeRecord>>(mContext) {
                    @Override
                    public void onNext(List<ObuChangeRecord> response) {
                        if (!StringUtils.isListEmpty(response)) {
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (ObuChangeRecord item : response) {
                                list.add(new ZsObuChangeItem(item));
                            }
                            // isloadMore tells the list whether these rows are a load-more page or
                            // a first-page load.
                            binding.recyclerView.addNormal(isloadMore, list);
                            // Example: a page of 20 keeps load-more on; a page of 13 means no more
                            // data and turns it off.
                            binding.recyclerView.setEnableLoadMore(list.size() == pageSize);
                            showSuccess();
                        }else{
                            // An empty first page clears old rows, so records that no longer exist
                            // are not left on screen.
                            if (!isloadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            if(binding.recyclerView.getAdapter().getItemCount()<=0){
                                showNoDataView();
                            }else{
                                showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isloadMore) {
                            // Example: if loading page 3 fails, page goes back to 2, so the next
                            // load-more asks for page 3 again.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                        // After an error, earlier rows stay visible; the no-data view appears only
                        // if the list is empty.
                        if(binding.recyclerView.getAdapter().getItemCount()<=0){
                            showNoDataView();
                        }else{
                            showSuccess();
                        }
                    }
                });
    }
}
