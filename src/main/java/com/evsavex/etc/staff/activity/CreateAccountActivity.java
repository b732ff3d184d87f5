/*
 * Builds the account-creation screen as a segmented control over a ViewPager of fragments. The
 * tabs depend on the current user's company type: type 1 gets staff, department and
 * external-channel tabs, any other type gets only staff and department. Tabs and fragments are
 * added in the same order, so tab position i always shows fragment i.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityCreateAccountBinding;
import com.evsavex.etc.staff.fragment.CreateChannelFragment;
import com.evsavex.etc.staff.fragment.CreateDeptFragment;
import com.evsavex.etc.staff.fragment.CreatePeopleFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountActivity extends StaffTopBarBaseActivity {
    private ActivityCreateAccountBinding binding;
    private UserInfo userInfo;
    /**
     * Holds the position of the last tapped segment and is read only in the click handler, so its
     * starting value is not used before the first click.
     */
    private int type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_create_account;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateAccountBinding) getContentViewBinding();
        setTitle("新建账号");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        List<Fragment> list = new ArrayList<>();
        // If reading the user or its company type throws, the exception is only printed and the
        // pager is built from whatever fragments were added, possibly none.
        try {
            // realmGet$companyType decides whether the external-channel tab and fragment are
            // added.
            if (userInfo.realmGet$companyType() == 1) {
                List<SegmentedControlItem> items = new ArrayList<>();
                items.add(new SegmentedControlItem("员工", 0));
                items.add(new SegmentedControlItem("部门", 1));
                items.add(new SegmentedControlItem("外部渠道", 2));
                binding.select.addItems(items);
                list.add(new CreatePeopleFragment());
                list.add(new CreateDeptFragment());
                list.add(new CreateChannelFragment());
            } else  {
                List<SegmentedControlItem> items = new ArrayList<>();
                items.add(new SegmentedControlItem("员工", 0));
                items.add(new SegmentedControlItem("部门", 1));
                binding.select.addItems(items);
                list.add(new CreatePeopleFragment());
                list.add(new CreateDeptFragment());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                type = position;
                // Passing false jumps straight to the page without the scroll animation.
                binding.viewpager.setCurrentItem(type, false);
            }
        });
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), list));
        // Using the fragment count keeps every page alive, so with three tabs no fragment is torn
        // down when switching.
        binding.viewpager.setOffscreenPageLimit(list.size());
        binding.viewpager.setCurrentItem(0);
    }
}
