/*
 * Poster template with a background image URL and a QR code box placed by integer x, y, width and
 * height, plus the QR target URL.
 */
package com.evsavex.etc.staff.bean;

public class PosterBean {

    /**
     * id : 3
     * name : ETC卡1
     * qrCoordX : 200
     * qrCoordY : 400
     * qrWidth : 200
     * qrHeight : 200
     * posterTypeId : 2
     */
    public String id;
    public String name;
    public String posterUrl;
    public int qrCoordX;
    public int qrCoordY;
    public int qrWidth;
    public int qrHeight;
    public String posterTypeId;
    public String qrUrl;
}
