/*
 * Holds a count string, a name and a list of StockBean entries.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.StockBean;

import java.util.List;

public class TeamStockRes {
    public String count;
    public String name;
    public List<StockBean> matStockVOS;

}
