/*
 * Plain holder for app update details such as the download URL, readme and forced-update flag,
 * with flags and codes held as ints.
 */
package com.evsavex.etc.staff.bean;

public class AppUpdateInfo {
    public int buildCode;
    public String creatTime;
    public String creator;
    public int device;
    public String downloadUrl;
    public int forcedUpdating;
    public String onlineTime;
    public int projectCode;
    public int projectId;
    public String projectName;
    public String readme;
    public int status;
    public String versionCode;
}
