/*
 * Hosts daily, weekly and monthly team performance pages in a view pager driven by a three-segment
 * control. Tapping a segment uses its position directly as the pager index, so the segment order
 * and the fragment list order must stay aligned. All three fragments are kept alive by the
 * offscreen limit.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityTeamPerformanceBinding;
import com.evsavex.etc.staff.fragment.TeamPerformanceDayFragment;
import com.evsavex.etc.staff.fragment.TeamPerformanceMonthFragment;
import com.evsavex.etc.staff.fragment.TeamPerformanceWeekFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityTeamPerformanceBinding binding;
    /**
     * Holds the last tapped segment position, 0 to 2. Its initial 1 does not match the page shown
     * first, which is 0.
     */
    private int type = 1;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamPerformanceBinding) getContentViewBinding();
        setTitle("团队业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<SegmentedControlItem> item = new ArrayList<>();
        // The positions 0, 1 and 2 given here are the indexes of the day, week and month fragments
        // added below.
        item.add(new SegmentedControlItem("日报",0));
        item.add(new SegmentedControlItem("周报",1));
        item.add(new SegmentedControlItem("月报",2));
        binding.select.addItems(item);
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                type = Integer.valueOf(position);
                // Passing false switches pages without the scroll animation.
                binding.viewpager.setCurrentItem(type,false);
            }
        });
        List<Fragment> listFragments = new ArrayList<>();
        listFragments.add(new TeamPerformanceDayFragment());
        listFragments.add(new TeamPerformanceWeekFragment());
        listFragments.add(new TeamPerformanceMonthFragment());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(),listFragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // With a limit equal to the fragment count (3), no page is destroyed when switching, so
        // each fragment keeps its loaded state.
        binding.viewpager.setOffscreenPageLimit(listFragments.size());
        binding.viewpager.setCurrentItem(0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance;
    }
}
