/*
 * Request body pairing an image with a configure value, which the note below ties to an ID card
 * side.
 */
package com.evsavex.etc.staff.bean;

public class OcrBean {
    public String image;
    public String configure;

    /*FRONT：身份证含照片的一面
    BACK：身份证带国徽的一面*/
}
