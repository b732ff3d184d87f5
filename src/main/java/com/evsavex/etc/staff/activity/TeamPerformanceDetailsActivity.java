/*
 * Shows one paged level of the team performance tree for the TeamCount passed in the intent, using
 * the report type also taken from the intent. getData requests page number page, 20 rows at a
 * time. It turns each returned TeamCount into a person, department or channel row, and either
 * replaces or appends rows depending on isLoadMore. Tapping a department or channel row opens
 * another instance with that row as its TeamCount and the same type, so drilling down stacks
 * screens.
 */
package com.evsavex.etc.staff.activity;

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
import com.evsavex.etc.staff.bean.TeamCount;
import com.evsavex.etc.staff.databinding.ActivityTeamPerformanceDetailsBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.ChannelPerformanceItem;
import com.evsavex.etc.staff.item.DeptPerformanceItem;
import com.evsavex.etc.staff.item.PeoplePerformanceItem;

import java.util.ArrayList;
import java.util.List;

public class TeamPerformanceDetailsActivity extends StaffTopBarBaseActivity {

    private ActivityTeamPerformanceDetailsBinding binding;
    /**
     * Must be supplied as the "teamCount" extra; its id, type and date are sent with every page
     * request.
     */
    private TeamCount mTeamCount;
    private int type = 1;
    /**
     * 1-based page counter: refresh resets it to 1, load more increments it before the request,
     * and a failed load more steps it back.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamPerformanceDetailsBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The title comes from the TeamCount's name, not from the "title" extra the click handler
        // also puts in the bundle.
        mTeamCount = (TeamCount) getIntentParcelable("teamCount");
        setTitle(mTeamCount.name);
        type = getIntentInt("type");
        binding.tvDatetime.setText(mTeamCount.date);

        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Incrementing first means the request asks for the next page; onError undoes
                // this, so a retry asks for the same page again.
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
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof DeptPerformanceItem) {
                    TeamCount data = ((DeptPerformanceItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount",data);
                    // The child screen keeps the same report type, so every level reports the same
                    // period.
                    bundle.putInt("type",type);
                    bundle.putString("title",data.name);
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class,bundle);
                }
                if (item instanceof ChannelPerformanceItem) {
                    TeamCount  data = ((ChannelPerformanceItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount",data);
                    bundle.putInt("type",type);
                    bundle.putString("title",data.name);
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class,bundle);
                }
            }
        });
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        // Unlike the material screens, this loads only once in initContentData and on refresh or
        // load more, not in onResume.
        Api.getInstance(mContext).getTeamCountDetails(type,mTeamCount.id,mTeamCount.type,mTeamCount.date,page,pageSize).subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
            @Override
            public void onNext(List<TeamCount>  list) {
                if (!StringUtils.isListEmpty(list)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for(TeamCount teamCount : list) {
                        // Type 1 is a person row. Any other type gets a "团队…人" wrapper around
                        // personCount, so "5" becomes "团队5人". It then becomes a department row for
                        // type 2, or a channel row for every other value.
                        if(teamCount.type == 1) { //人
                            items.add(new PeoplePerformanceItem(teamCount));
                        } else {
                            teamCount.personCount = "团队" + teamCount.personCount +"人";
                            if(teamCount.type == 2) { //部门
                                items.add(new DeptPerformanceItem(teamCount));
                            } else { //渠道
                                items.add(new ChannelPerformanceItem(teamCount));
                            }
                        }
                    }
                    binding.recyclerView.addNormal(isLoadMore, items);
                    // Load more stays on only when a full page came back. For example, 20 rows
                    // keep it enabled; 13 rows mean the last page was reached and disable it.
                    binding.recyclerView.setEnableLoadMore( list.size() == pageSize ? true : false );
                } else {
                    // An empty refresh clears the list, while an empty load more keeps the rows
                    // already shown. finish stops the refresh or load indicator in both cases, and
                    // the empty view appears only if no rows remain.
                    if (!isLoadMore) {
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
                if (isLoadMore) {
                    page--;
                }
                // On any failure, finish stops the indicator and the rows already loaded stay as
                // they were.
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance_details;
    }
}
