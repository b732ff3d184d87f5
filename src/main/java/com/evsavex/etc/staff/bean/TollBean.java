/*
 * Plain holder for one toll passage: entry and exit times and stations as strings, and an int
 * amount.
 */
package com.evsavex.etc.staff.bean;

public class TollBean {
    public String inboundTime;//:"2018-08-23T08:38:57.000+0000",
    public String outboundTime;//:"2018-08-23T08:43:47.000+0000",
    public String inboundStation;//:"D68017",
    public String outboundStation;//:"D64019",
    public int amount;//:0
}
