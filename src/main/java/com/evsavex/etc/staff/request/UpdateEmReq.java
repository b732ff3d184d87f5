/*
 * Same four fields as CreateEmReq, plus an emId.
 */
package com.evsavex.etc.staff.request;

public class UpdateEmReq {

    public String emId;
    public String name;
    public String idCard;
    public String mobileNumber;
    public String deptId;
}
