/*
 * Sends WeChat Pay requests through the WeChat open SDK: initWx creates the API object and
 * registers the app id, and pay fills a PayReq from server-supplied order fields and sends it
 * through that object.
 */
package com.evsavex.etc.staff.utils;

import com.evsavex.etc.staff.app.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayUtil {

    IWXAPI api;
    /**
     * Becomes true once initWx has obtained a non-null API object and stays true afterwards.
     */
    boolean isInstallWX = false;

    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";

    public boolean initWx() {
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), null);
        if (api != null) {
            isInstallWX = true;
            api.registerApp(WX_APPID);
        }
        return isInstallWX;
    }

    public boolean isInstallWX() {
        return isInstallWX;
    }


    /**
     * initWx has to run first, since api is null until then.
     */
    public void pay(String prepayid, String noncestr, String timestamp, String sign, String signType) {

        PayReq req = new PayReq();
        req.appId = WX_APPID;
        req.partnerId = WX_PARTNERID;  //商户号
        req.prepayId = prepayid;
        // The SDK expects this fixed package value for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = noncestr;
        req.signType = signType;
        req.timeStamp = timestamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
