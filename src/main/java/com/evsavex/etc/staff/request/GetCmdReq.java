package com.evsavex.etc.staff.request;

/**
 * Body of getCmd0015 / getCmd0016: the order id, the card number and the card's random number.
 */
public class GetCmdReq {
    public String id;
    public String etcNo;
    public String randomValue;
}
