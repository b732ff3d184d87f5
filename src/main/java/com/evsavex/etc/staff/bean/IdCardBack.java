/*
 * Plain holder for an ID card back-side result: issuer, validity dates and a success flag.
 */
package com.evsavex.etc.staff.bean;

public class IdCardBack {
    public String config_str;
    public String end_date;
    public String issue;
    public String start_date;
    public boolean success;
}
