/*
 * Collects the string keys used with SPManger, plus one check that combines the Api online flag
 * with a stored OBU test switch.
 */
package com.evsavex.etc.staff.config;

import com.base.library.utils.SPManger;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;

/**
 * SP key 配置
 *
 */
public class SPConfig {
    /**
     * Each key's value equals its constant name, so changing a value points the constant at a
     * different stored entry.
     */
    public static final String SP_NET_URL = "SP_NET_URL";
    public static final String SP_VERSION_NOT_PROMPTED = "SP_VERSION_NOT_PROMPTED";//APP升级，点击不再提示
    public static final String SP_HOME_BANNER = "SP_HOME_BANNER";//首页活动弹窗
    public static final String DOWNLOAD_CHANNEL_CONFIG = "DOWNLOAD_CHANNEL_CONFIG";//下载渠道
    public static final String DOWNLOAD_CHANNEL_LIST_CONFIG = "DOWNLOAD_CHANNEL_LIST_CONFIG";//下载渠道
    public final static String SP_TEST_OBU = "SP_TEST_OBU";//测试obu开关
    public final static String SP_IS_OPEN_CARD_IN_SN = "SP_IS_OPEN_CARD_IN_SN";//通过sn查询车俩信息添加车辆
    public final static String SP_ADVTER_START_APP = "SP_ADVTER_START_APP";//app 启动广告弹框
    public final static String SP_ADVTER_DIALOG = "SP_ADVTER_DIALOG";//app活动弹框
    public final static String CHANGE_PHONE_1_CODE_TIME = "CHANGE_PHONE_1_CODE_TIME";//更换手机号页面
    public final static String CHANGE_PHONE_2_CODE_TIME = "CHANGE_PHONE_2_CODE_TIME";//更换手机号页面
    public final static String SP_FIRST_AGREEMENT = "SP_FIRST_AGREEMENT";
    public static final String SP_EQUITY_NOTICE_URL = "SP_EQUITY_NOTICE_URL";//权益升级URL
    public static final String SP_EQUITY_NOTICE_SHOW = "SP_EQUITY_NOTICE_SHOW";//权益升级开关

    public static boolean isNonObuTest() {
        // Online always returns true, whatever is stored. Otherwise the SP_TEST_OBU entry decides,
        // with true as the default when it is absent; offline with the entry set false, the method
        // returns false. The cast unboxes, so a stored non-Boolean value would throw.
        if (Api.getInstance(MyApplication.getContext()).isOnline()) return true;
        return (boolean) SPManger.instance().get(SP_TEST_OBU, true);
    }

}
