/*
 * Holds an amount and a count as longs, both 0 until set.
 */
package com.evsavex.etc.staff.request;

public class AddQuotaReq {
    public long amount;//金额
    public long count;//次数
}
