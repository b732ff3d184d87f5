/*
 * Asks the server for one message's detail list through the shared Api service and passes that
 * call to the inherited req method.
 */
package com.evsavex.etc.app.viewmodel.message;

import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

public class MessagePageVM extends BaseViewModel {

    public void queryMessageDetailsList(String messageId, String history) {
        req(Api.getInstance(MyApplication.getContext()).getService().queryMessageDetails(messageId, history));
    }
}
