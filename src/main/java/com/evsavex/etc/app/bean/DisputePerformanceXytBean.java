/*
 * Carries one dispute record as public string fields that callers read and write directly, plus
 * one helper that builds a display label from the status.
 */
package com.evsavex.etc.app.bean;

public class DisputePerformanceXytBean {
    public String id;
    public String status;
    public String statusDesc;
    public String refundReason;
    public String processingTime;
    public String registerAdvice;
    public String employeeMobile;
    public String userMobile;
    public String abnormalType;
    public String abnormalTypeDesc;
    public String dealResult;
    public String registerTime;
    public String createTime;

    public String showSolutionResult() {
        // A null status yields an empty string; otherwise the suffix is appended, so "A" becomes
        // "A业绩".
        return this.status == null ? "" : this.status + "业绩";
    }
}
