/*
 * Plain holder for a type's id, name and a URL.
 */
package com.evsavex.etc.staff.bean;

public class EtcType {
    public String id;
    public String name;
    public String url;
}
