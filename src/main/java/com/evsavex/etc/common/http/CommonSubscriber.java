package com.evsavex.etc.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.base.library.event.LoginOutEvent;
import com.base.library.http.ApiException;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Base observer for Api calls. onError turns any failure into a message for the user in
 * {@link #error} (callers show it after super.onError) and a code in {@link #code}: the server's
 * result code for an ApiException, the HTTP status for an HTTP error, -1 otherwise. An HTTP 401
 * means the session token was refused: a LoginOutEvent is posted so the current screen offers a new
 * login.
 */
public abstract class CommonSubscriber<T> extends DisposableObserver<T> {

    public static final int HTTP_UNAUTHORIZED = 401;

    public int code;
    public String error;

    /**
     * The context is not kept here: a field in this class would hide the enclosing screen's own
     * fields of the same name inside the anonymous subscribers.
     */
    public CommonSubscriber(Context context) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            code = apiException.result.code;
            error = TextUtils.isEmpty(apiException.result.message) ? "请求失败(" + code + ")" : apiException.result.message;
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            if (code == HTTP_UNAUTHORIZED) {
                error = "登录已失效，请重新登录";
                EventBus.getDefault().post(new LoginOutEvent(error));
            } else {
                error = "服务器异常(" + code + ")";
            }
        } else if (e instanceof SocketTimeoutException) {
            code = -1;
            error = "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            code = -1;
            error = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            code = -1;
            error = "数据解析错误";
        } else {
            code = -1;
            error = TextUtils.isEmpty(e.getMessage()) ? "未知错误" : e.getMessage();
        }
    }

    @Override
    public void onComplete() {
    }
}
