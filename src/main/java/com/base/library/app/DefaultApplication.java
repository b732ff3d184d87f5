package com.base.library.app;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Application of the library. The running app need not extend it: getDefaultApplication() then
 * asks the framework for the process's Application.
 */
public class DefaultApplication extends Application {

    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    @SuppressLint("PrivateApi")
    public static Application getDefaultApplication() {
        if (application != null) {
            return application;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No Application in this process", e);
        }
    }
}
