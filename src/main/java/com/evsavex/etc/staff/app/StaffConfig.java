/*
 * Holds shared constants: the service phone number, web page URLs, file-storage base URLs, order
 * category codes, and arrays of device-name strings for each kind of passage device.
 */
package com.evsavex.etc.staff.app;

public class StaffConfig {
    public static final String SERVICE_PHONE = "4000000000";
    public static final String ROUTE_URL = "https://pages.example/staffProtocol.html";
    public static final String ST_CUSTOMER_SERVICE = "https://static.example/app/yxt/customService/home.html";
    public static final String ZS_CUSTOMER_SERVICE = "https://static.example/app/ygs/customService/home.html";
    public static final String PRIVACY_POLICY_URL = "https://static.example/app/appPrivacyPolicy.html";
    public static final String ICBCSHARE_URL = "https://pages.example/ICBCShare-video.html";
    /**
     * The storage base URLs end in a slash, unlike the page URLs above.
     */
    public static final String bucketTranscert = "https://transcert-files.example/";
    public static final String bucketVehicle = "https://vehicle-files.example/";
    public static final String bucketDriver = "https://driver-files.example/";
    public static final String bucketEtc = "https://etc-files.example/";
    public static final String HELP_URL = "https://help.example/#/helpcenter";


    //订单分类
    public static final String TYPE_ST = "32012";
    /**
     * The codes share prefixes; "3201" starts both "32012" and "320122". Compare whole strings
     * with equals rather than by prefix.
     */
    public static final String TYPE_JS = "3201";
    public static final String TYPE_QL = "3701";
    public static final String TYPE_ZS_DEBIT = "54014";
    public static final String TYPE_ZS_TRUCK_DEBIT = "54013";
    public static final String TYPE_GZ = "5201";
    public static final String TYPE_ST_ENTERPRISE = "320122";


    /**
     * 各类通行设备对应的设备名称
     */
    public static final String[] wjDeviceName = {"WJ", "WanJi"};
    /**
     * An array can list several alternative names for one kind of device.
     */
    public static final String[] jyDeviceName = {"GV_BT_WX", "GV"};
    public static final String[] jlDeviceName = {"JL", "SD", "JULI"};
    public static final String[] cgDeviceName = {"CG"};
    public static final String[] artcDeviceName = {"QLAT"};
    public static final String[] qfDeviceName = {"QLQF"};
}
