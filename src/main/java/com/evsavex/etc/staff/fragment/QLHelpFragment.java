/*
 * Help screen for plate queries: two buttons open the plate input and OBU manager screens, and
 * four question entries open web help pages. Each question appends its own type code to the url
 * prefix. The full address is then passed to LaunchUtil.launchActivityByUrl, which opens the page
 * from the current context.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.InputPlateActivity;
import com.evsavex.etc.staff.activity.ObuManagerActivity;
import com.evsavex.etc.staff.databinding.FragmentQlHelpBinding;
import com.evsavex.etc.staff.utils.LaunchUtil;

/**
 * 号牌查询的帮助界面
 */
public class QLHelpFragment extends BaseFragment {
    private FragmentQlHelpBinding binding;
    /**
     * Prefix ending in the type parameter; each question appends its code, 4 to 7 here, while
     * STHelpFragment uses 1 to 3 with the same prefix.
     */
    private String url = "https://help.example/serviceCenter.html?type=";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ql_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentQlHelpBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding.obuFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the plate input screen with no extras; the OBU manager button below does
                // the same for its screen.
                RouterManager.next(mContext, InputPlateActivity.class);
            }
        });

        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });

        binding.q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // q1 to q4 map in order to type codes 4, 5, 6 and 7; changing a suffix changes
                // which help page opens.
                LaunchUtil.launchActivityByUrl(mContext, url + "4");
            }
        });

        binding.q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "5");
            }
        });

        binding.q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "6");
            }
        });

        binding.q4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "7");
            }
        });
    }
}
