/*
 * Holds a single OBU number string and nothing else.
 */
package com.evsavex.etc.staff.bean;

public class ZSObuOrderInfo {

    public String obuNo;
}
