/*
 * Holds two URL strings, url and signUrl.
 */
package com.evsavex.etc.staff.responses;

public class QrCodeRes {
    public String url;
    public String signUrl;

}
