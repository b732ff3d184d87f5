/*
 * Week list of team performance, using period code 2.
 */
package com.evsavex.etc.staff.fragment;

public class TeamPerformanceWeekFragment extends TeamPerformanceBaseFragment {
    @Override
    public int getType() {
        return 2;
    }
}
