/*
 * Plain holder for one area entry with a count and a checked flag.
 */
package com.evsavex.etc.staff.bean;

public class County {
    public String countryside;
    public String county;
    public boolean checked;
    public int count;
    public String village;
}
