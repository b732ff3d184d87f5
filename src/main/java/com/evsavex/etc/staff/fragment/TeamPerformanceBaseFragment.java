/*
 * Shows a paged, pull-to-refresh list of team performance summaries. Subclasses choose the period
 * through getType, and that code goes both to the API and to the details screen. A refresh resets
 * the page to 1 and reloads the list, while load-more moves to the next page and appends it. A
 * failed load-more rolls the page number back. Load-more stays enabled only while the last
 * response was a full page of 20 items.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.TeamPerformanceDetailsActivity;
import com.evsavex.etc.staff.bean.TeamCount;
import com.evsavex.etc.staff.databinding.FragmentOneselfPerformanceBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.TeamPerformanceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 日、周、月团队业绩汇总的基类
 */
public abstract class TeamPerformanceBaseFragment extends BaseFragment {

    private FragmentOneselfPerformanceBinding binding;

    /**
     * The 1-based page to request next. It is shared by the refresh and load-more callbacks and by
     * getData.
     */
    private int page = 1;
    /**
     * Also used as the test for whether more pages may exist.
     */
    private int pageSize = 20;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentOneselfPerformanceBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent 10 dp divider, also drawn before the first and after the last row, gives
        // even spacing around the cards.
        RecycleViewDivider itemDecoration = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(itemDecoration);
        //上拉加载和下拉刷新
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is raised before the request, and onError lowers it again if the load
                // fails.
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                // Only TeamPerformanceItem rows open the details screen. The screen receives the
                // row's TeamCount and the same period type used for the list.
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof TeamPerformanceItem) {
                    TeamPerformanceItem teamPerformanceItem = (TeamPerformanceItem) iItem;
                    TeamCount teamCount = teamPerformanceItem.data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount", teamCount);
                    bundle.putInt("type", getType());
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
                }
            }
        });
        // The first load behaves like a refresh of page 1.
        getData(false);
    }

    /**
     * 分页加载团队业绩
     */
    private void getData(boolean isLoadMore) {
        Api.getInstance(mContext).getTeamCount(getType(), page, pageSize)
                .subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
                    @Override
                    public void onNext(List<TeamCount> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (TeamCount teamCount : data) {
                                // personCount is rewritten in place for display, for example "5"
                                // becomes "团队5人". The same object is later passed to the details
                                // screen, so that screen gets the formatted text.
                                teamCount.personCount = "团队" + teamCount.personCount + "人";
                                list.add(new TeamPerformanceItem(teamCount));
                            }
                            // isLoadMore is passed along so the list can tell a later page from a
                            // first page.
                            binding.recyclerView.addNormal(isLoadMore, list);
                            // For example, 20 items leaves load-more on, while 7 items means this
                            // was the last page and turns it off.
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            // An empty refresh result clears the old rows, while an empty
                            // load-more keeps the rows already shown.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            // The no-data view appears only when the list ends up with no rows at
                            // all.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // Undoes the earlier increment, so a retry asks for the same page. For
                            // example, if page 3 fails, page goes back to 2 and the next load-more
                            // requests 3 again.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    /**
     * The period code sent to getTeamCount and to the details screen. The day, week and month
     * subclasses return 1, 2 and 3.
     */
    public abstract int getType();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneself_performance;
    }
}
