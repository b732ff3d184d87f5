/*
 * Wraps the WeChat open SDK for payment and text sharing. initWx must run before pay or share,
 * because both send through the api field it creates. The app id is read from the vest config on
 * each call.
 */
package com.evsavex.etc.app.utils;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.common.service.ServiceManage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayUtil {
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";

    public static String getWxAppid(){
        return ServiceManage.getInstance().getVestService().getVestConfig().wxAppId;
    }

    IWXAPI api;
    boolean isInstallWX = false;
    public boolean initWx() {
        // isInstallWX becomes true whenever createWXAPI returns an object; this alone does not
        // query whether the WeChat app is present.
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), null);
        if(api!=null)
            isInstallWX = true;
        if(isInstallWX) {
            // 将该app注册到微信
            api.registerApp(getWxAppid());
        }
        return isInstallWX;
    }

    public boolean isInstallWX() {
        return isInstallWX;
    }


    public void pay(String prepayId,String nonceStr,String timeStamp,String sign,String signType){
        PayReq request = new PayReq();
        request.appId = getWxAppid();
        request.partnerId = WX_PARTNERID;
        request.prepayId = prepayId;
        // The partner id and the fixed "Sign=WXPay" package value are set here; prepayId,
        // nonceStr, timeStamp, sign and signType are passed through from the caller unchanged.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.signType = signType;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

    public void share(String url){
        WXTextObject textObj = new WXTextObject(url);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis()+"";
        req.message = msg;
        // Targets the timeline scene rather than a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }

}
