/*
 * Plain holder for a company's id, name and manager contact details.
 */
package com.evsavex.etc.staff.bean;

public class CompanyInfo {
    public String id;
    public String managerDept;
    public String managerName;
    public String managerPhone;
    public String name;
}
