package com.evsavex.etc.app.responses;

/**
 * The number of disputed performance records in one status.
 */
public class DisputePerformanceNumRes {
    public String statusCode;
    public String statusName;
    public int statusNum;
}
