/*
 * Plain holder with a string map, an OBU order id and an order flag.
 */
package com.evsavex.etc.staff.responses;

import java.util.Map;

public class ZsIssueStateRes
{
	public Map<String, String> jsonObject;
	public String obuOrderId;
	public boolean obuOrderFlag;
}
