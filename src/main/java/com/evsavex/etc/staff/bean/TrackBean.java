/*
 * Plain holder for one tracking record: a scan time string and its content text.
 */
package com.evsavex.etc.staff.bean;

public class TrackBean {
    public String scanDate;//":"2017-08-10 23:13:21",
    public String content;
}
