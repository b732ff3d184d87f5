/*
 * Day list of team performance, using period code 1.
 */
package com.evsavex.etc.staff.fragment;

public class TeamPerformanceDayFragment extends TeamPerformanceBaseFragment {
    @Override
    public int getType() {
        return 1;
    }
}
