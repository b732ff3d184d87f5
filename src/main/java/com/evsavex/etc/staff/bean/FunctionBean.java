/*
 * Describes one entry in a function menu or tab bar: an icon, a label and what happens when it is
 * selected. Each of the three argument constructors fills exactly one target (an activity class, a
 * click listener or a fragment) and leaves the other two null. Which one is non-null tells the
 * kinds apart. The no-argument constructor leaves all three null.
 */
package com.evsavex.etc.staff.bean;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 功能项
 */
public class FunctionBean {
    /**
     * 图标
     */
    public int image;
    /**
     * 提示文字
     */
    public String tips;
    /**
     * 提示图标
     */
    public int tipsImage;
    /**
     * 文字
     */
    public String name;
    /**
     * 点击跳转的页面
     */
    public Class activityClass;
    /**
     * 判断是否登录，默认false
     */
    public boolean isLogin = false;

    /**
     * The item's action when it is built with the listener constructor. The field is public, so it
     * can also be assigned directly.
     */
    public View.OnClickListener onClickListener;
    /**
     * 页签对应的页面
     */
    public Fragment mFragment;
    /**
     * 页签携带的数据
     */
    public Object tag;

    public FunctionBean() {
    }

    public FunctionBean(int image, String name, Class activityClass, boolean isLogin) {
        this.image = image;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
    }

    public FunctionBean(int image, String name, boolean isLogin, View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
    }

    /**
     * A tab: its page is the fragment.
     */
    public FunctionBean(int image, String name, Fragment fragment, boolean isLogin) {
        this.image = image;
        this.name = name;
        this.mFragment = fragment;
        this.isLogin = isLogin;
    }
}
