package com.evsavex.etc.common.bean;

/**
 * White-label settings of one app build (see staff.config.Config).
 */
public class VestConfig {
    public int logo;
    public String umKey;
    public String wxAppId;
    public int upgradeCode;
    public String projectCode;
    public int customerChannelid;
}
