/*
 * Same five fields as CreateChannelReq, here for creating a department.
 */
package com.evsavex.etc.staff.request;

public class CreateDeptReq {


    public String name;
    public String pdeptId;
    public String managerName;
    public String mobile;
    public String managerIdCard;

}
