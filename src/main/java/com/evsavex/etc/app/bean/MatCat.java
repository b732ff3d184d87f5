package com.evsavex.etc.app.bean;

/**
 * Material categories of a transfer order, by catId: cards are "1" and OBUs "2" (as the stock
 * lists count them); a package holds one of each. Any other catId is an all-in-one device.
 */
public enum MatCat {
    ETC("1"),
    OBU("2"),
    PACKAGE("3");

    private final String catId;

    MatCat(String catId) {
        this.catId = catId;
    }

    public String getCatId() {
        return catId;
    }
}
