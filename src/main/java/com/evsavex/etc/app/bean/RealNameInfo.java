package com.evsavex.etc.app.bean;

/**
 * The employee's real-name record; realNameStatus 1 means verified. idUrlUp and idUrlDown are the
 * two sides of the ID card.
 */
public class RealNameInfo {
    public String name;
    public String mobileNumber;
    public String idCard;
    public String address;
    public String idUrlUp;
    public String idUrlDown;
    public int realNameStatus;
}
