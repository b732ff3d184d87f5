/*
 * Holds a list of ChildInfo with its name, id, manager, type and total, plus isManager and
 * isUpdate flags that are false by default.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ChildInfo;

import java.util.List;

public class ChildListRes {
    public int type;
    public List<ChildInfo> childInfos;
    public String name;
    public String id;
    public String manager;
    public boolean isManager;
    public boolean isUpdate;
    public int total;
}
