/*
 * Holds whether finishing is allowed, plus a remark.
 */
package com.evsavex.etc.staff.bean;

public class Finish{
    public boolean canFinish;
    public String remark;
}
