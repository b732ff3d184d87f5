/*
 * Routes a link to a mini program. It parses the url and reads its appId and mpPage query
 * parameters. Message-center pages of one fixed app id are sent to the native message list screen
 * instead. Any other link goes to the unimp service's openMP with every other query parameter,
 * mpPage included.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.message.MessageListActivity;
import com.evsavex.etc.common.service.IUnimpService;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

public class OpenMPHandle implements UrlHandle {

    @Override
    public void handle(Context context, String url, String title) {
        Uri uri = Uri.parse(url);
        String mpPage = uri.getQueryParameter("mpPage");
        String appId = uri.getQueryParameter("appId");
        // When the link is intercepted, no parameter map is built and the unimp service is never
        // called.
        if (intercept(context, appId, mpPage)) return;
        Map<String, String> params = new HashMap<>();
        for (String paramsKey : uri.getQueryParameterNames()) {
            // appId is passed to openMP as its own argument, so it is left out of the map, while
            // mpPage stays in it.
            if ("appId".equals(paramsKey)) continue;
            params.put(paramsKey, uri.getQueryParameter(paramsKey));
        }
        IUnimpService iUnimpService = ServiceManage.getInstance().getUnimpService();
        Log.e("OpenMPHandle", "appId=" + appId + ";mpPage=" + mpPage);
        iUnimpService.openMP(context, appId, mpPage, params);
    }

    /**
     * Returns true only when appId equals the one fixed value and mpPage is one of three
     * message-center paths. A null appId or mpPage gives false, so the mini program path is taken.
     */
    private boolean intercept(Context context, String appId, String mpPage) {
        if (null != appId && appId.equals("__UNI__213BD05")
                && null != mpPage
                && (mpPage.equals("pages/messageCenter/index")
                || mpPage.equals("pages/messageCenter/list/list")
                || mpPage.equals("pages/messageCenter/details"))) {
            RouterManager.next(context, MessageListActivity.class);
            return true;
        } else {
            return false;
        }
    }
}
