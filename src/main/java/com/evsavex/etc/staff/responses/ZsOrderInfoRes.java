/*
 * Plain holder pairing a ZsEtcOrderInfo with a ZSObuOrderInfo as public fields.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ZSObuOrderInfo;
import com.evsavex.etc.staff.bean.ZsEtcOrderInfo;

public class ZsOrderInfoRes
{
	public ZsEtcOrderInfo etcOrder;
	public ZSObuOrderInfo obuOrder;
}
