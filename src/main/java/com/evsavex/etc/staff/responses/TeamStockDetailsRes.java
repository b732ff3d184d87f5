/*
 * Holds a department name, a count as a string and a list of TeamMatDetails.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.TeamMatDetails;

import java.util.List;

public class TeamStockDetailsRes {
    public String deptName;
    public String count;
    public List<TeamMatDetails> details;

}
