/*
 * Carries an order id and an optional refusal reason.
 */
package com.evsavex.etc.staff.request;

public class OrderIdReq {


    public String orderId;
    public String refuseReason;
}
