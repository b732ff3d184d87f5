/*
 * Shows personal performance on three pages (day, week and month), switched by a segmented control
 * at the top. initContentData adds the segments with positions 0 to 2 and the pager's fragments in
 * the same order, so a segment's position is its page index. The offscreen limit keeps all three
 * fragments alive, and the pager opens on the day page.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityOneselfPerformanceBinding;
import com.evsavex.etc.staff.fragment.OneselfPerformanceDayFragment;
import com.evsavex.etc.staff.fragment.OneselfPerformanceMonthFragment;
import com.evsavex.etc.staff.fragment.OneselfPerformanceWeekFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人业绩
 */
public class OneselfPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityOneselfPerformanceBinding binding;
    /**
     * Set from the clicked segment's position and used as the pager index; the first page shown is
     * set separately to 0.
     */
    private int type = 1;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityOneselfPerformanceBinding) getContentViewBinding();
        setTitle("个人业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<SegmentedControlItem> list = new ArrayList<>();
        list.add(new SegmentedControlItem("日报", 0));
        list.add(new SegmentedControlItem("周报", 1));
        list.add(new SegmentedControlItem("月报", 2));
        binding.select.addItems(list);
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                type = position;
                // Passing false jumps straight to the page without the swipe animation.
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OneselfPerformanceDayFragment());
        fragments.add(new OneselfPerformanceWeekFragment());
        fragments.add(new OneselfPerformanceMonthFragment());
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count, 3, keeps every fragment attached, so switching segments
        // does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_oneself_performance;
    }
}
