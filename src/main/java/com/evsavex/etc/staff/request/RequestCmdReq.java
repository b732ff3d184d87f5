/*
 * Holds one command record; cosType starts at 1 and typeId at 321 unless they are overwritten.
 */
package com.evsavex.etc.staff.request;

public class RequestCmdReq {
    public int cosType = 1;
    public String command;
    public int typeId = 321;
    public String response;
    public String cosRecordId;
    public String etcNo;
}
