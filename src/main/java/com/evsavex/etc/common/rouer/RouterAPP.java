/*
 * Route path strings under "/app" for one fragment, two activities and two services.
 */
package com.evsavex.etc.common.rouer;

public class RouterAPP {
    //用户EztUserFragment
    public static final String EZT_FRAGMENT_USER = "/app/EztUserFragment";
    //消息
    public static final String ACTIVITY_MESSAGE = "/app/MessageActivity";
    //咨询
    public static final String ACTIVITY_WEB = "/app/WebActivity";
    //APP中 用户登录信息存储
    public static final String SERVICE_USER = "/app/UserSerice";
    //APP中 APP相关服务
    public static final String SERVICE_APP = "/app/AppService";
}
