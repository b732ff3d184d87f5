package com.evsavex.etc.staff.bean;

/**
 * A card or OBU command reply (getObuCmd, getCmd0015/0016, requestCmd, reActive1/2). command may
 * hold several APDUs separated by commas. finished means the card needs no more writes.
 */
public class Cmd {
    public String command;
    public String cosRecordId;
    public boolean finished;
    public String obuOrderId;
    public String writelsh;
    public String ltwasteSN;
    public int orderStatus;
    public int needWriteObu;
    public String listNo;
}
