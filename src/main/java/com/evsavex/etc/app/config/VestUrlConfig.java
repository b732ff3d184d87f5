/*
 * Keeps the fixed web addresses of the privacy policy, user agreement and logistics agreement
 * pages as string constants.
 */
package com.evsavex.etc.app.config;

public class VestUrlConfig {

    /*
      隐私政策
     */
    public static final String PRIVACY_POLICY_URL = "https://oss.app.example/app/privacyPolicy.html";
    /*
      用户协议
     */
    public static final String USER_AGREEMENT_URL = "https://oss.app.example/app/userAgreement.html";
    /**
     * 物流协议
     */
    public static final String ROUTE_URL="https://html.app.example/logisticsProtocol.html";
}
