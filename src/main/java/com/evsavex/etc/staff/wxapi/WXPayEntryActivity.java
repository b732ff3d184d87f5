package com.evsavex.etc.staff.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evsavex.etc.staff.utils.WeiXinPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback (WeChat opens <package>.wxapi.WXPayEntryActivity after a payment). The
 * result is broadcast inside the app as ACTION with the int "code" extra (WeChat's errCode:
 * 0 paid, -1 failed, -2 cancelled), which ExamineCompleteActivity listens for. No screen is
 * shown.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION = "com.evsavex.etc.staff.wxapi.WXPayEntryActivity.Action";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeiXinPayUtil.WX_APPID);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that carries no WeChat answer closes the screen at once.
     */
    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent result = new Intent(ACTION);
            result.setPackage(getPackageName());
            result.putExtra("code", resp.errCode);
            sendBroadcast(result);
        }
        finish();
    }
}
