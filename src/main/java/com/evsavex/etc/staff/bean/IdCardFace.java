/*
 * Plain holder for ID card front-side fields such as name, number, birth and address, plus a
 * success flag.
 */
package com.evsavex.etc.staff.bean;

public class IdCardFace {
    public String address;
    public String birth;
    public String config_str;
    public String name;
    public String nationality;
    public String num;
    public String sex;
    public boolean success;
}
