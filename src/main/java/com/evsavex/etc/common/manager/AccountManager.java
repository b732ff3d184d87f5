package com.evsavex.etc.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evsavex.etc.common.bean.LoginBean;
import com.google.gson.Gson;

/**
 * Keeps the login session (the LoginBean and its token) in the app's preferences, so a restarted
 * process is still logged in. One instance per process, bound to the application context.
 */
public class AccountManager {
    private static final String SP_NAME = "account";
    private static final String KEY_LOGIN_BEAN = "login_bean";

    private static volatile AccountManager instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private LoginBean loginBean;

    private AccountManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_LOGIN_BEAN, null);
        if (!TextUtils.isEmpty(json)) {
            loginBean = gson.fromJson(json, LoginBean.class);
        }
    }

    /**
     * The instance is bound to the application context; a new application (a new process, or a new
     * test application) gets a fresh instance reading the same preferences.
     */
    public static AccountManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            synchronized (AccountManager.class) {
                if (instance == null || instance.appContext != app) {
                    instance = new AccountManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the session returned by login; a null bean ends the session like clear().
     */
    public synchronized void setLoginBean(LoginBean loginBean) {
        if (loginBean == null) {
            clear();
            return;
        }
        this.loginBean = loginBean;
        preferences.edit().putString(KEY_LOGIN_BEAN, gson.toJson(loginBean)).apply();
    }

    /**
     * The session token, or null when nobody is logged in.
     */
    public synchronized String getToken() {
        return loginBean == null ? null : loginBean.token;
    }

    /**
     * Logged in means a token is stored.
     */
    public boolean checkLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public synchronized void clear() {
        loginBean = null;
        preferences.edit().remove(KEY_LOGIN_BEAN).apply();
    }
}
