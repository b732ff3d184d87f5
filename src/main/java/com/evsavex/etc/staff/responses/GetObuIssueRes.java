/*
 * Holds ectId, ectNo, a mobile number and an int obuStatus.
 */
package com.evsavex.etc.staff.responses;

public class GetObuIssueRes {
    public String ectId;
    public String ectNo;
    public String mobile;
    public int obuStatus;
}
