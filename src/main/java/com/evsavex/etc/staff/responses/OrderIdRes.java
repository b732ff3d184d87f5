/*
 * Holds an order id, an int innerStatus and a hadHistoryOrder flag.
 */
package com.evsavex.etc.staff.responses;

public class OrderIdRes {
    public String orderId;
    public int innerStatus;
    public boolean hadHistoryOrder;
}
