/*
 * Month list of team performance, using period code 3.
 */
package com.evsavex.etc.staff.fragment;

public class TeamPerformanceMonthFragment extends TeamPerformanceBaseFragment {
    @Override
    public int getType() {
        return 3;
    }
}
