/*
 * Sends the two real-name requests for one employee id. The status query hands back its result as
 * LiveData. The skip request goes through req, whose outcome is never passed back, and the request
 * is disposed when the view model is cleared.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;

/**
 * The employee's real-name and agreement state, and skipping the real-name check.
 */
public class RealNameAuthViewModel extends BaseViewModel {

    public MutableLiveData<HttpResult<RealNameAndSignRes>> queryRealNameStatus(String emId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().isRealNameAndSign(emId), this);
    }

    public void skipRealNameDialog(String emId) {
        req(Api.getInstance(MyApplication.getContext()).getService().skipRealName(emId));
    }
}
