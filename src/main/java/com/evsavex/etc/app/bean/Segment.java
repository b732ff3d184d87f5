package com.evsavex.etc.app.bean;

/**
 * One run of consecutive material numbers in an order, from startNo to endNo.
 */
public class Segment {
    public String startNo;
    public String endNo;
}
