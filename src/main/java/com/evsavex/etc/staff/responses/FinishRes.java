/*
 * Holds a single string field, obuOrderId.
 */
package com.evsavex.etc.staff.responses;

public class FinishRes {
    public String obuOrderId;
}
