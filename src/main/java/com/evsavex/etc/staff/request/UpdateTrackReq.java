/*
 * Holds an id, a trackNo and a trackCmpId, all strings.
 */
package com.evsavex.etc.staff.request;

public class UpdateTrackReq {
    public String id;
    public String trackNo;
    public String trackCmpId;
}
