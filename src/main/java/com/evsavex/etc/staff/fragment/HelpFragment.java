/*
 * Builds a help screen with two tabbed child pages: a view pager holding two help fragments and a
 * tab strip whose titles and underline follow the pager. initView stores the data binding, and
 * initData must run after it because initMagicIndicator reads that binding to wire the pager, the
 * titles and the indicator together. Titles and pages are matched by index, so the two lists must
 * keep the same length and order.
 */
package com.evsavex.etc.staff.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.base.library.BaseFragment;
import com.base.library.adapter.PagerAdapter;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.FragmentHelpBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HelpFragment extends BaseFragment {

    /**
     * Set in initView and read by initMagicIndicator and the tab click handlers; it is null until
     * initView runs.
     */
    private FragmentHelpBinding binding;

    @Override
    public void initView(Bundle state) {
        binding = (FragmentHelpBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Pages and titles are parallel lists where index 0 of each belongs together, and getCount
        // uses the page list's size, so a page added without a title makes getTitleView fail with
        // an index error.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new QLHelpFragment());
        fragments.add(new STHelpFragment());

        final List<String> strings = new ArrayList<>();
        strings.add("齐鲁ETC");
        strings.add("苏通ETC");

        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count (2) keeps every page alive, so switching tabs does not
        // rebuild either child.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#88ffffff"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the tapped page without the smooth
                        // scroll.
                        binding.viewpager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        // Adjust mode spreads the titles across the full strip width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);

        // The title container is read only after setNavigator has attached the navigator. A
        // transparent divider shown only between titles, not before or after them, separates the
        // titles without drawing anything, with 15dp converted to pixels as its padding.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(mContext, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.transparent));

        // Forwards pager scroll and selection events to the indicator, so the underline and title
        // colors track swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }
}
