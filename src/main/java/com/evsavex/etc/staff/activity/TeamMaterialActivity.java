/*
 * Shows the current team's material stock: a header with name and total, and a list of StockItem
 * rows. The list is fetched by getData on every onResume, on pull-to-refresh and on reload, with
 * no paging. Tapping the header opens TeamMaterialDetailsActivity. Users whose type and
 * companyType match also get a top-right button that leads to MatQuotaActivity through
 * onRightMenuClick.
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
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.StockBean;
import com.evsavex.etc.staff.databinding.ActivityTeamMaterialBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.StockItem;
import com.evsavex.etc.staff.responses.TeamStockRes;

import java.util.ArrayList;
import java.util.List;

public class TeamMaterialActivity extends StaffTopBarBaseActivity {

    private ActivityTeamMaterialBinding binding;
    private UserInfo userInfo;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamMaterialBinding) getContentViewBinding();
        setTitle("团队物资");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        // The quota button needs a non-null user with type 1 or 2 and companyType 2. For example,
        // type 2 with companyType 1 gets no button, and onRightMenuClick cannot be reached.
        if (userInfo != null && (userInfo.realmGet$type() == 1 || userInfo.realmGet$type() == 2)
                && userInfo.realmGet$companyType() == 2) {
            setTopRightButton("物料额度");
        }
        // A transparent 10dp divider adds spacing between rows and also before the first and after
        // the last row.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() { getData(); }
            @Override
            public void onLoadMoreData() {}
            @Override
            public void onItemClick(int position) {}
        });

        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so the details screen's reads of "id" and "type" find no
                // extras at this top level.
                RouterManager.next(mContext, TeamMaterialDetailsActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initContentData refreshes the list every time the screen
        // returns from the details or quota screens.
        getData();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        getData();
    }

    /**
     * 获取库存信息
     */
    private void getData() {
        Api.getInstance(mContext).getTeamStockList().subscribe(new FilterSubscriber<TeamStockRes>(mContext) {
            @Override
            public void onNext(TeamStockRes res) {
                // A null response leaves the header, list and refresh state as they were.
                if(null != res) {
                    List<StockBean> list =  res.matStockVOS;
                    binding.name.setText(res.name);
                    binding.total.setText(res.count);
                    if (!StringUtils.isListEmpty(list)) {
                        binding.recyclerView.showSuccess();
                        List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                        for (StockBean bean : list) {
                            items.add(new StockItem(bean));
                        }
                        // Passes false, the same value TeamPerformanceDetailsActivity passes for a
                        // non-load-more fetch.
                        binding.recyclerView.addNormal(false, items);
                        binding.recyclerView.setEnableLoadMore(false);
                    } else {
                        // An empty result shows the empty view only when the adapter has no rows,
                        // so rows from an earlier load stay visible.
                        if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                            binding.recyclerView.showNoDataView();
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the empty-list case, a failure shows the empty view even when rows are
                // already present.
                binding.recyclerView.showNoDataView();
                showMessage(error);
            }
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        RouterManager.next(mContext, MatQuotaActivity.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_material;
    }
}
