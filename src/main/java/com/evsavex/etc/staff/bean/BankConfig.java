/*
 * Holds one int setting, ownerBank, with no logic.
 */
package com.evsavex.etc.staff.bean;

public class BankConfig {
    public int ownerBank;
}
