/*
 * Hosts two order-list tabs, common and member handling, in a ViewPager switched by a segmented
 * control. initData builds the control and the pager. A position in the control is used directly
 * as the page index, so the control items and fragmentList must stay in the same order.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.library.BaseFragment;
import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理订单
 */
public class OrderFragment extends BaseFragment {
    private FragmentOrderBinding binding;
    private UserInfo userInfo;

    private int page = 1;
    private int pageSize = 20;
    private String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentOrderBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        List<SegmentedControlItem> items = new ArrayList<>();
        // Item values 0 and 1 match the indices of the pages added to fragmentList below.
        items.add(new SegmentedControlItem("普通办理", 0));
        items.add(new SegmentedControlItem("会员办理", 1));
        binding.select.addItems(items);
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // Passing false switches pages without the slide animation.
                binding.viewpager.setCurrentItem(position, false);
            }
        });
        binding.llSelect.setVisibility(View.VISIBLE);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CommonOrderFragment());
        fragmentList.add(new VipOrderListFragment());
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), fragmentList));
        // A limit equal to the page count keeps both child fragments alive when switching tabs, so
        // neither list is rebuilt on each switch.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.viewpager.setCurrentItem(0);
    }
}
