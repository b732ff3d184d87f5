/*
 * Holds an employee's name, identity-card number, mobile number and deptId.
 */
package com.evsavex.etc.staff.request;

public class CreateEmReq {
    public String name;
    public String idCard;
    public String mobileNumber;
    public String deptId;
}
