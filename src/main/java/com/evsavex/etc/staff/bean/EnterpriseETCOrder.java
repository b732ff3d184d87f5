/*
 * Plain holder for one enterprise order, with a helper that chooses the text to show for its
 * status.
 */
package com.evsavex.etc.staff.bean;

public class EnterpriseETCOrder {
    public String companyId;
    public String companyName;
    public String createTime;
    public String etcOrderId;
    public int innerStatus;
    public int payRecordStatus;
    public String plateNumber;
    public int status;
    public String statusDesc;
    public String strategyId;
    public String strategyName;
    public String userOrderId;
    public int vioStatus;

    /**
     * A payRecordStatus of 4 overrides statusDesc. Any other value, such as 1, returns statusDesc
     * as it is, including null.
     */
    public String getStatusText() {
        if (payRecordStatus == 4) { // 退款
            return "退款";
        } else {
            return statusDesc;
        }
    }

}
