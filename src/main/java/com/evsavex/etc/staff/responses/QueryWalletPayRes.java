/*
 * Pairs a WalletPayOrder with an ObuFeeInfo held in the feeType field.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ObuFeeInfo;
import com.evsavex.etc.staff.bean.WalletPayOrder;

public class QueryWalletPayRes {

    public WalletPayOrder walletPayOrder;
    public ObuFeeInfo feeType;
}
