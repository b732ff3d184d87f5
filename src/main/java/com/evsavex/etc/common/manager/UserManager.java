package com.evsavex.etc.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evsavex.etc.common.bean.UserInfo;
import com.google.gson.Gson;

/**
 * Holds the logged-in employee (from getEmployee) in the app's preferences. getCurUser() is null
 * when nobody is logged in, and callers check for that.
 */
public class UserManager {
    private static final String SP_NAME = "user";
    private static final String KEY_CUR_USER = "cur_user";

    private static volatile UserManager instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private UserInfo curUser;

    private UserManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_CUR_USER, null);
        if (!TextUtils.isEmpty(json)) {
            curUser = gson.fromJson(json, UserInfo.class);
        }
    }

    /**
     * The instance is bound to the application context; a new application (a new process, or a new
     * test application) gets a fresh instance reading the same preferences.
     */
    public static UserManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            synchronized (UserManager.class) {
                if (instance == null || instance.appContext != app) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized UserInfo getCurUser() {
        return curUser;
    }

    /**
     * Replaces the stored employee; null clears it.
     */
    public synchronized void setCurUser(UserInfo userInfo) {
        if (userInfo == null) {
            clear();
            return;
        }
        curUser = userInfo;
        preferences.edit().putString(KEY_CUR_USER, gson.toJson(userInfo)).apply();
    }

    /**
     * The employee data here marks no account as a test account, so no user is one (permission
     * requests then go without the explanation first, as everywhere else in the program).
     */
    public boolean isTestUser() {
        return false;
    }

    public synchronized void clear() {
        curUser = null;
        preferences.edit().remove(KEY_CUR_USER).apply();
    }
}
