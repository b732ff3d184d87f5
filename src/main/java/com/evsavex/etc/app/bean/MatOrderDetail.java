package com.evsavex.etc.app.bean;

/**
 * A material transfer order as its receiver confirms it: movNum is the count shipped, obuNum and
 * etcNum the counts the receiver last saved (an all-in-one device's count is obuNum), errorImgUrl
 * the comma-joined keys of the difference photos. status 2 takes photos; signContract 2 means the
 * receipt letter is signed.
 */
public class MatOrderDetail {
    private String id;
    private String catId;
    private String matName;
    private int movNum;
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

    public String getCatId() {
        return catId;
    }

    public String getMatName() {
        return matName;
    }

    public int getMovNum() {
        return movNum;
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
