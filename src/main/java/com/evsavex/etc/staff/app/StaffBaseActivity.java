/*
 * Serves as an abstract base activity that is registered with the default EventBus from onCreate
 * until onDestroy. On a LoginOutEvent it shows at most one login prompt if an account is still
 * logged in, then clears the local database and the user and account managers. onResume dismisses
 * that prompt once a login is found again. Touch-downs arriving within 300 ms of the last accepted
 * one are swallowed.
 */
package com.evsavex.etc.staff.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.base.library.BaseActivity;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.event.LoginOutEvent;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class StaffBaseActivity extends BaseActivity {
    private CommonTipsDialog commonTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public String getPageTitle() {
        return getTitle().toString();
    }

    private final int MIN_DELAY_TIME = 300;
    private long lastClickTime;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LoginOutEvent event) {
        // Returning early while the prompt is up keeps repeated events from stacking dialogs or
        // repeating the cleanup below.
        if (commonTipsDialog != null && commonTipsDialog.isShowing()) return;
        // Login is checked before the clears below, so the prompt appears only if a login existed
        // when the event arrived. Its button restarts MainActivity with the "exit" extra set to
        // true.
        if (AccountManager.getInstance(mContext).checkLogin()) {
            commonTipsDialog = DialogBaseManager.showTitleYesDialog(RouterManager.getCurrentActivity(), "提示", event.message, "登录", (dialog, which) -> {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("exit", true);
                startActivity(intent);
            });

        }
        // The cleanup runs whether or not the prompt was shown.
        realm.clearDatabase();
        UserManager.getInstance(mContext.getApplicationContext()).clear();
        AccountManager.getInstance(mContext.getApplicationContext()).clear();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes the login prompt once an account is logged in again.
        if(AccountManager.getInstance(mContext).checkLogin()){
            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                    commonTipsDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered. A rejected down returns true, consuming it so the gesture
        // never reaches the views, while the later events of an accepted gesture pass through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * lastClickTime moves only when a touch is accepted. For downs at T, T+200 and T+350 ms, T is
     * accepted, T+200 is rejected, and T+350 is accepted because 350 - 0 >= 300.
     */
    public boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
