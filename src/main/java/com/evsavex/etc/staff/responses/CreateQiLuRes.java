/*
 * Holds a plate number, an int plate color and an owner phone.
 */
package com.evsavex.etc.staff.responses;

public class CreateQiLuRes {
    public String plateNum;
    public int plateColor;
    public String ownerPhone;
}
