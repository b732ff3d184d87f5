/*
 * Holds code, corpSerno and smsSendNo, matching BankSignReq fields, plus a mediumId.
 */
package com.evsavex.etc.staff.responses;

public class BankSignRes {

    public String code;
    public String corpSerno;
    public String smsSendNo;
    public String mediumId;

}
