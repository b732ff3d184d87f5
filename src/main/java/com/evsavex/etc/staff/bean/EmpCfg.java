package com.evsavex.etc.staff.bean;

/**
 * An employee's bank staff number (empQuery, empCfg, updateCfg). biz tells the bank: 1, 2 or 3.
 */
public class EmpCfg {
    public int biz;
    public String name;
    public String no;
    public String pairNo;
}
