/*
 * Plain holder for an OBU device's serial, version, battery and connection details.
 */
package com.evsavex.etc.staff.bean;

public class ObuDeviceInfo {
    public String sn;
    public String version;
    public String verId;
    public String battery;//电量
    public String deviceName;//设备名称
    public String address;//设备地址
}
