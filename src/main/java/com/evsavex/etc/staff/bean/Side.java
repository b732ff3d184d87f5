/*
 * Single-field wrapper holding a side value as text.
 */
package com.evsavex.etc.staff.bean;

public class Side {
    public String side;
}
