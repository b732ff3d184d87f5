/*
 * Plain holder for a batch's id, name, address and contact details.
 */
package com.evsavex.etc.staff.bean;

public class Batch {
    public String addr;
    public String contact;
    public String id;
    public String name;
    public String phone;
}
