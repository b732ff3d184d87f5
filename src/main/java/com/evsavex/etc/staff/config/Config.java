/*
 * Holds one shared VestConfig for this app, built on first request with its logo, keys and codes.
 */
package com.evsavex.etc.staff.config;

import com.evsavex.etc.common.bean.VestConfig;
import com.evsavex.etc.staff.R;

public class Config {

    public static VestConfig vestConfig;

    public static VestConfig getVestConfig() {
        // Only the first call fills the fields; later calls, or a value set directly on the public
        // field, return that same object as it stands.
        if (vestConfig == null) {
            vestConfig = new VestConfig();
            vestConfig.logo = R.mipmap.app_logo;
            vestConfig.umKey = "YOUR_UMENG_APP_KEY";
            vestConfig.wxAppId = "YOUR_WECHAT_APP_ID";
            vestConfig.upgradeCode = 19;
            vestConfig.projectCode = "51_APP";
            vestConfig.customerChannelid = 3;
        }

        return vestConfig;
    }
}
