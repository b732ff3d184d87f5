/*
 * Same five fields as CreateDeptReq, plus a deptId.
 */
package com.evsavex.etc.staff.request;

public class UpdateDeptReq {

    public String deptId;
    public String name;
    public String pdeptId;
    public String managerName;
    public String mobile;
    public String managerIdCard;
}
