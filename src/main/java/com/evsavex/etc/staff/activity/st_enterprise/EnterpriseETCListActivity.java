/*
 * Lists enterprise ETC orders page by page and starts a new enterprise ETC application. onResume,
 * pull-to-refresh and load-more all lead into queryCompanyList, and they share the page counter
 * with it. The callers set or advance page before the request, and the error path steps it back.
 * The add button calls queryStrategyList, which picks the next screen from how many strategies the
 * server returns.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EnterpriseETCOrder;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseEtcListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.EnterpriseETCItem;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseETCListActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseEtcListBinding binding;
    /**
     * page is 1-based and is reset to 1 by refresh and by every onResume; pageSize also decides
     * whether more pages are offered after each response.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("企业ETC办理");
        binding = (ActivityEnterpriseEtcListBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        binding.btnAddETC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type id and page number are fixed here. When only one strategy comes back,
                // the type id must equal the literal checked in queryStrategyList or no screen
                // opens.
                queryStrategyList("320122", 1);
            }
        });
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // A refresh restarts at the first page and passes false, so the response is
                // handled as a first page rather than as extra rows.
                page = 1;
                queryCompanyList(false);
            }

            @Override
            public void onLoadMoreData() {
                // The counter is advanced before the request. If the request fails, onError steps
                // it back so the next load-more asks for the same page again.
                page++;
                queryCompanyList(true);
            }

            @Override
            public void onItemClick(int index) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen requests page 1 again as a first-page load, even if the list
        // had already been paged further.
        page = 1;
        queryCompanyList(false);
    }

    @Override
    public View getLoadSirView() {
        return binding.recyclerView;
    }

    /**
     * isAddData tells a load-more (true) from a first-page load (false). It is passed to
     * addNormal, and it decides whether rows are cleared on an empty result and whether page is
     * rolled back on error.
     */
    private void queryCompanyList(boolean isAddData) {
        Api.getInstance(mContext).queryEnterpriseETCList(page, pageSize).subscribe(new FilterSubscriber<List<EnterpriseETCOrder>>(mContext) {
            @Override
            public void onNext(List<EnterpriseETCOrder> entrprises) {
                if (!StringUtils.isListEmpty(entrprises)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (EnterpriseETCOrder enterprise : entrprises) {
                        items.add(new EnterpriseETCItem(EnterpriseETCListActivity.this, enterprise));
                    }
                    binding.recyclerView.addNormal(isAddData, items);
                    // A full page of 20 keeps load-more on, while a short page such as 7 rows
                    // turns it off. A last page of exactly 20 leaves it on; the next request then
                    // comes back empty and takes the else branch.
                    binding.recyclerView.setEnableLoadMore(items.size() == pageSize);
                    showSuccess();
                } else {
                    // An empty first page clears the rows; an empty later page only stops the
                    // load indicator. The no-data view appears only when the list holds no rows at all.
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
                // Only a load-more advanced page, so only it is undone; a failed refresh stays on
                // page 1.
                if (isAddData) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }


    /**
     * pageNo is not used for the request. It is only forwarded to SelectStrategyActivity as
     * nextPage.
     */
    private void queryStrategyList(String etcTypeId, int pageNo) {
        // The loading dialog is hidden on both the result path and the error path.
        showLoadingDialog();
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId).subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
            @Override
            public void onNext(List<StrategyInfo> list) {
                hideLoadingDialog();
                if (StringUtils.isListEmpty(list)) {
                    showMessage("暂无办理策略");
                } else if (list.size() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("strategyId", list.get(0).strategyId);
                    bundle.putString("strategyName", list.get(0).strategyName);
                    if ("320122".equals(etcTypeId)) {
                        RouterManager.next(EnterpriseETCListActivity.this, STCheckEnterpriseEtcActivity.class, bundle);
                    }
                } else {
                    // Two or more strategies open SelectStrategyActivity with the type id and
                    // nextPage, so the choice is made on that screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("etcTypeId", etcTypeId);
                    bundle.putInt("nextPage", pageNo);
                    RouterManager.next(EnterpriseETCListActivity.this, SelectStrategyActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_etc_list;
    }
}
