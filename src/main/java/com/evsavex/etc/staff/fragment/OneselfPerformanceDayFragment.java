/*
 * Day view of personal performance; supplies period code 1 to the base list.
 */
package com.evsavex.etc.staff.fragment;

/**
 * 个人业绩日
 */

public class OneselfPerformanceDayFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 1;
    }
}
