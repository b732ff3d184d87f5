/*
 * Plain holder for a person's entered and OCR-read name and ID number, contact details and ID
 * photo URLs.
 */
package com.evsavex.etc.staff.bean;

public class IdInfo {
    public String address;
    public String id;
    public String idCard;
    public String idUrlDown;
    public String idUrlUp;
    public String mobile;
    public String name;
    public String ocrIdCard;
    public String ocrName;

}
