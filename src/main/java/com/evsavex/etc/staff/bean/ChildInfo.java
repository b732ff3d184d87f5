/*
 * Plain holder for a named entry with an id, total, type and several boolean flags.
 */
package com.evsavex.etc.staff.bean;

public class ChildInfo {
    public boolean isManager;
    public boolean isSelf;
    public boolean isUpdate;
    public String name;
    public String id;
    public int total;
    public int type;
}
