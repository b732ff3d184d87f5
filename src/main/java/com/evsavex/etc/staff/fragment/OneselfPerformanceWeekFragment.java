/*
 * Week view of personal performance; supplies period code 2 to the base list.
 */
package com.evsavex.etc.staff.fragment;

/**
 * 个人业绩周
 */

public class OneselfPerformanceWeekFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 2;
    }
}
