package com.evsavex.etc.staff.request;

/**
 * Body of getObuCmd. cmdType is "5002" or "5003"; listNo comes from the 5002 reply.
 */
public class GetObuCmdReq {
    public String orderId;
    public String etcNo;
    public String obuNo;
    public String randomValue;
    public String cmdType;
    public String listNo;
}
