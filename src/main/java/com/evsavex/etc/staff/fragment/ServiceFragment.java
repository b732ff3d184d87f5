/*
 * Hosts two tabs, "江苏货车" and "招商客车", above a ViewPager that holds STServiceFragment and
 * ZSServiceFragment, and keeps the tabs and pages in step. Selecting a tab moves the pager and
 * enlarges that tab 1.2 times, and unselecting it restores its size. Swiping to a page selects the
 * matching tab. Both directions match tabs and pages by index, so the tab adds and the fragment
 * list must stay in the same order and the same count.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.base.library.BaseFragment;
import com.base.library.adapter.PagerAdapter;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.FragmentServiceBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
public class ServiceFragment extends BaseFragment {

    FragmentServiceBinding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentServiceBinding) getViewDataBinding();

        // A full-width spacer as tall as the status bar, so the page content starts below it.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStateBarHeight(getActivity()));
        binding.viewStatusBar.setLayoutParams(params);
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //两个分类：江苏货车和招商客车tab
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("江苏货车"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("招商客车"));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new STServiceFragment());
        fragmentList.add(new ZSServiceFragment());

        // The child fragment manager makes both pages nested fragments of this one.
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), fragmentList));
        // The limit equals the page count, 2, so both pages stay alive and switching tabs does not
        // rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.viewpager.setCurrentItem(0);

        initListener();
    }

    /**
     * 设置TAB和ViewPager监听
     */
    public void initListener() {

        // onTabSelected both scales the tab and moves the pager. This makes tab taps the single
        // path that changes the visible page.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.view;
                if (tabView != null) {
                    tabView.setScaleX(1.2f);// 水平放大1.2倍
                    tabView.setScaleY(1.2f);// 垂直放大1.2倍
                }
                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.view;
                if (tabView != null) {
                    tabView.setScaleX(1.0f);// 水平恢复原大小
                    tabView.setScaleY(1.0f);// 垂直恢复原大小
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // onPageSelected selects tab i. That fires onTabSelected, which sets the pager to the page
        // it is already on, so the exchange stops there. getTabAt(i) is not null only because the
        // tab count equals the page count.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }
}
