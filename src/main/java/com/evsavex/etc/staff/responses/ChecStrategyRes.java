/*
 * Holds a list of StrategyInfo and a checkResult flag, which is false by default.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.StrategyInfo;

import java.util.List;

public class ChecStrategyRes {

    public List<StrategyInfo> marketStrategyList;
    public boolean checkResult;

}
