package com.evsavex.etc.app.bean;

/**
 * A goods application as its applicant confirms receipt: number is the count applied for, obuNum
 * and etcNum the counts last saved; equipmentType 0 is a package of OBU and card, counted apart.
 * errorImgUrl holds the comma-joined keys of the difference photos. status 1 takes photos;
 * signContract 2 means the receipt letter is signed.
 */
public class GoodApplyDetail {
    private String id;
    private String matName;
    private int equipmentType;
    private int number;
    private int obuNum;
    private int etcNum;
    private int status;
    private int signContract;
    private String trackNo;
    private String errorImgUrl;
    private String errorDesc;

    public String getId() {
        return id;
    }

    public String getMatName() {
        return matName;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public int getNumber() {
        return number;
    }

    public int getObuNum() {
        return obuNum;
    }

    public int getEtcNum() {
        return etcNum;
    }

    public int getStatus() {
        return status;
    }

    public int getSignContract() {
        return signContract;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public String getErrorImgUrl() {
        return errorImgUrl;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
