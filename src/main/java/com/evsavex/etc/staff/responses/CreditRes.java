/*
 * Holds the mac2 and lsh strings of a credit step.
 */
package com.evsavex.etc.staff.responses;

public class CreditRes {
    public String mac2;
    public String lsh;

}
