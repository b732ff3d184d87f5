/*
 * Keeps one lazily created Retrofit CommonService for the whole process, built by the base class
 * from the application context, and reports 30 seconds as the timeout through the two overrides
 * BaseApi asks for.
 */
package com.evsavex.etc.common.http;

import android.content.Context;

import com.base.library.app.DefaultApplication;

import java.util.concurrent.TimeUnit;

public class CommonApi extends BaseApi{
    private static volatile CommonApi instance;
    protected final CommonService service;

    private CommonApi(Context context) {
        service = getRetrofit(context).create(CommonService.class);
    }


    /**
     * Double-checked locking: the inner null test stops two racing first callers from each
     * building an instance, and the volatile field makes the finished instance visible to callers
     * that skip the lock.
     */
    public static CommonApi getInstance () {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi(DefaultApplication.getDefaultApplication());
                }
            }
        }
        return instance;
    }

    public CommonService getService () {
        return service;
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }

    @Override
    protected long getTimeOut() {
        return 30;
    }
}
