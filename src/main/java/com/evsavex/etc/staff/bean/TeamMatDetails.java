/*
 * Holds a team's OBU and ETC totals and a list of per-material stock entries, each a nested holder
 * of strings.
 */
package com.evsavex.etc.staff.bean;

import java.util.List;

public class TeamMatDetails {

    public String totalObu;
    public String type;
    public String id;
    public String name;
    public String totalEtc;
    public List<MatDetailV125sBean> matDetailV125s;

    public static class MatDetailV125sBean {

        public String matName;
        public String norStock;
        public String matId;
        public String catId;
    }
}
