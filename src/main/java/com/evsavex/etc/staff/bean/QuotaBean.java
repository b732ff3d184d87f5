/*
 * Quota entry whose num and usable counts are held as text.
 */
package com.evsavex.etc.staff.bean;

public class QuotaBean {
    public String mid;
    public String num;
    public String name;
    public String usable;//可用
}
