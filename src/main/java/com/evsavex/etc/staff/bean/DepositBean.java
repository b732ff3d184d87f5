/*
 * Plain holder for pick-type settings and their prices, all as ints.
 */
package com.evsavex.etc.staff.bean;

public class DepositBean {
    public int defPickType;
    public int pickExpress;
    public int pickExpressPrice;
    public int pickSelf;
    public int pickSelfPrice;
}
