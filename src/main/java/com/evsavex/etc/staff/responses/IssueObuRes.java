/*
 * Holds the obuOrderId and obuId strings.
 */
package com.evsavex.etc.staff.responses;

public class IssueObuRes {
    public String obuOrderId;
    public String obuId;

}
