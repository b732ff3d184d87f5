/*
 * Holds an int amount, a wallet id, bank-card and owner identity fields, and a verification code.
 */
package com.evsavex.etc.staff.request;

public class WalletTxReq {
    public int amount;
    public String walletId;
    public String bankCardOwner;
    public String bankCardNumber;
    public String ownerIdNumber;
    public String verifyCode;
    public String idCardNo;
    public String bankCardNo;

}
