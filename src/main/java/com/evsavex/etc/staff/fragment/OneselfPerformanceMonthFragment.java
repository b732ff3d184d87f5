/*
 * Month view of personal performance; supplies period code 3 to the base list.
 */
package com.evsavex.etc.staff.fragment;

/**
 * 个人业绩月
 */

public class OneselfPerformanceMonthFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 3;
    }
}
