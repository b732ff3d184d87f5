/*
 * Pages through registered enterprises and opens the registration check screen. onResume, refresh
 * and load-more set or advance the shared page counter and then call queryCompanyList. That method
 * turns each EnterpriseInfo into an EnterpriseItem row and hands the rows to the list together
 * with isAddData. The flow matches the enterprise ETC order list, differing only in the request,
 * the row type and the button target.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.EnterpriseItem;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseListBinding binding;
    /**
     * page starts at 1 and is reset to 1 by refresh and onResume; pageSize is sent with each
     * request and is also compared with the row count.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("企业注册");
        binding = (ActivityEnterpriseListBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnRegistration.setOnClickListener(view -> {
            // The screen is started from the view's own context with no extras, so the check
            // screen receives no enterprise data from here.
            RouterManager.next(view.getContext(), STCheckEnterpriseActivity.class);
        });

        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // A refresh goes back to page 1 and passes false, so an empty answer clears the
                // rows instead of keeping them.
                page = 1;
                queryCompanyList(false);
            }

            @Override
            public void onLoadMoreData() {
                // page is advanced before the request; a failed load-more undoes this in onError,
                // so the same page is requested next time.
                page++;
                queryCompanyList(true);
            }

            @Override
            public void onItemClick(int index) {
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
        // Each return to this screen requests page 1 again as a first-page load.
        page = 1;
        queryCompanyList(false);
    }

    /**
     * isAddData is true only for load-more; it is passed to addNormal and controls both the
     * clearing on an empty result and the page rollback on error.
     */
    private void queryCompanyList(boolean isAddData) {
        Api.getInstance(mContext).queryCompanyList(page, pageSize).subscribe(new FilterSubscriber<List<EnterpriseInfo>>(mContext) {
            @Override
            public void onNext(List<EnterpriseInfo> entrprises) {
                if (!StringUtils.isListEmpty(entrprises)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (EnterpriseInfo enterprise : entrprises) {
                        items.add(new EnterpriseItem(enterprise));
                    }
                    binding.recyclerView.addNormal(isAddData, items);
                    // Load-more stays on only after a full page of 20, so 15 rows turns it off. A
                    // final page of exactly 20 leaves it on, and the next empty response ends in
                    // the else branch.
                    binding.recyclerView.setEnableLoadMore(items.size() == pageSize);
                    showSuccess();
                } else {
                    // An empty first page clears the rows; an empty later page only ends the
                    // indicator. The no-data view appears only if nothing is on screen.
                    if (!isAddData) {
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
                binding.recyclerView.finish();
                // Rolling back only for load-more keeps page pointing at the last page that
                // loaded, since a refresh never moved it past 1.
                if (isAddData) {
                    page--;
                }
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_list;
    }
}
