/*
 * Holds the mobile number and verification code, plus the device, OS and app version details.
 */
package com.evsavex.etc.staff.request;

public class LoginReq {
    public String mobile;
    public String verifyCode;
    public String device;           //手机型号
    public String os;    //操作系统
    public String osVersion;       //操作系统版本
    public String appVersion;      //APP版本
}
