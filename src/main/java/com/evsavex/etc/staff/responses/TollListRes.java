/*
 * Holds a monthly total as a string and a list of TollBean entries.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.TollBean;

import java.util.List;

public class TollListRes {

    public String monthTotal;   //月支出金额
    public List<TollBean> tolls;

}
