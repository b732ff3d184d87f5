/*
 * Plain holder pairing a ZsEtcHighSpeedData value with a ZsEtcOrderInfo as public fields.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ZsEtcHighSpeedData;
import com.evsavex.etc.staff.bean.ZsEtcOrderInfo;

public class ZsQueryCardRes
{
	public ZsEtcHighSpeedData jsonObject;
	public ZsEtcOrderInfo etcOrder;
}
