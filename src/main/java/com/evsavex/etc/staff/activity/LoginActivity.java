/*
 * Drives staff sign-in by SMS code: the user enters a phone number, requests a code, ticks the
 * agreement box and submits. Every time the screen returns to the foreground, stored session data
 * is wiped, so only a fresh login fills the account and user managers again. Login chains two
 * requests. The login response is stored and its token is handed to the Api, then the employee
 * profile is fetched and stored. Only a profile with status 1 opens MainActivity. A one-minute
 * countdown held in countDownDisposable locks the send button after a code is sent and is disposed
 * when the activity is destroyed.
 */
package com.evsavex.etc.staff.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityLoginBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.LoginReq;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.evsavex.etc.staff.utils.MyClickableSpan;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 登录界面
 */
public class LoginActivity extends StaffBaseActivity {
    private ActivityLoginBinding binding;
    /**
     * Subscription of the resend countdown. It is set in the countdown's onSubscribe and disposed
     * in onDestroy, so the timer stops touching views once the activity is gone.
     */
    private Disposable countDownDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityLoginBinding) getViewDataBinding();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the version name followed by the version code in full-width parentheses; for
        // example, name 1.2 and code 12 give "1.2（12）".
        binding.ver.setText(PackageUtils.getVersionName(mContext) + "（" + PackageUtils.getVersionCode(mContext) + "）");

        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》和《隐私协议》\t\t\t");
        // Offsets are character indexes into the text above, with the end excluded. 7 to 15 covers
        // 《用户服务协议》 and 16 to 22 covers 《隐私协议》. Changing the wording means recounting these offsets
        // and the colour spans below.
        TextSpanUtil.setSpanClick(spannableString, 7, 15, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                LaunchUtil.launchActivityByUrl(mContext, "https://docs.example/staff-protocol.html");
            }
        });
        TextSpanUtil.setSpanClick(spannableString, 16, 22, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                LaunchUtil.launchActivityByUrl(mContext, "https://docs.example/privacy-policy.html");
            }
        });
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 7, 15);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 16, 22);
        // A transparent highlight hides the background LinkMovementMethod paints on a pressed
        // span. The movement method is what makes the spans respond to taps.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);
        // Tapping the agreement text toggles the checkbox, so the whole sentence acts as a larger
        // target than the box itself.
        binding.tvAgreement.setOnClickListener(v -> {
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox gates login. The empty-field and network checks run only
                // after it passes, inside checkCode.
                if (!binding.cbAgreement.isChecked()) {
                    showMessage("登录前请阅读并同意相关协议");
                    return;
                }
                checkCode(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim());
            }

        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.etPhone.getText().toString().trim();
                // The number is validated inside getPhoneCode, so an invalid one only produces a
                // message and no request.
                getPhoneCode(phone);
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button's enabled state is recomputed on every edit of either field, so
                // it always reflects both current lengths.
                binding.btnLogin.setEnabled(check());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnLogin.setEnabled(check());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this screen becomes visible, the local database and both managers are cleared,
        // so any earlier session is dropped before a new login. MainActivity's exit path starts
        // this activity and lands here.
        realm.clearDatabase();
        UserManager.getInstance(mContext.getApplicationContext()).clear();
        AccountManager.getInstance(mContext.getApplicationContext()).clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when leaving the screen, for example when an agreement link or
        // MainActivity opens.
        hideSoftKeyboard(this);
    }

    @Override
    public void onDestroy() {
        // Null when no code was ever sent. Disposing stops the interval so no further ticks reach
        // the destroyed views.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 强制隐藏键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        // hideSoftInputFromWindow needs the focused view's window token; with nothing focused, no
        // keyboard call is made.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private boolean check() {
        // Only raw lengths are checked, with no trimming or digit check: the code needs at least 4
        // characters and the phone at least 11. Stricter phone checking happens only in
        // getPhoneCode.
        return binding.etCode.getText().toString().length() >= 4 && binding.etPhone.getText().toString().length() >= 11;
    }


    private void getCodeSuccess() {
        // take(61) limits the ticks to 0 through 60, the first emitted at once. Mapping 60 minus
        // the tick turns them into 60, 59 … 0, so the label counts down for one minute. onComplete
        // restores the button after the tick that shows 0.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnSend.setText(aLong + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the button with the main colour and its original label once
                        // all 61 ticks are done.
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });
    }

    private void getPhoneCode(String user_phone) {
        // Rejects the number before any request is sent, so no progress dialog appears for bad
        // input.
        if (!StringUtils.isPhoneMobile(user_phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        Api.getInstance(mContext).getVerifyCode(user_phone)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object res) {
                        hideLoadingDialog();
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        // The countdown starts only after the server accepts the request. A
                        // failure leaves the send button enabled for a retry.
                        getCodeSuccess();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    private void checkCode(String phone, String code) {
        // Checks run in order: phone, then code, then network. The first failure shows its message
        // and stops, before any progress dialog.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号！");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码！");
            return;
        }

        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        // The request carries the credentials plus the app version, device model and OS release of
        // the running device.
        LoginReq loginReq = new LoginReq();
        loginReq.appVersion = PackageUtils.getVersionName(mContext);
        loginReq.mobile = phone;
        loginReq.verifyCode = code;
        loginReq.device = Build.MODEL;
        loginReq.os = "Android";
        loginReq.osVersion = Build.VERSION.RELEASE;

        Api.getInstance(mContext).login(loginReq).doOnNext(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) throws Exception {
                // Stores the login result and passes its token to the Api before flatMap issues
                // the employee request, so that request is made after the token update.
                AccountManager.getInstance(mContext.getApplicationContext()).setLoginBean(loginBean);
                Api.getInstance(mContext).updateRetrofit(loginBean.token);
            }
        }).flatMap(new Function<LoginBean, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(LoginBean loginBean) throws Exception {
                // The login result is not used here; its only role is to trigger the profile
                // fetch.
                return Api.getInstance(mContext).getEmployee(null);
            }
        }).doOnNext(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                // The profile is stored as the current user before its status is checked, so a
                // status other than 1 is still saved.
                UserManager.getInstance(mContext.getApplicationContext()).setCurUser(userInfo);
            }
        }).subscribe(new FilterSubscriber<UserInfo>(mContext) {
            @Override
            public void onNext(UserInfo res) {
                // Status 1 is the only accepted value. Any other value keeps the user on this
                // screen with a message.
                if (res.status == 1) {
                    hideLoadingDialog();
                    Bundle bundle = new Bundle();
                    // isShowAd is passed to MainActivity through the bundle. RESULT_OK is set
                    // before finish for any caller that started this screen for a result.
                    bundle.putBoolean("isShowAd", true);
                    RouterManager.next(LoginActivity.this, MainActivity.class, bundle);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    hideLoadingDialog();
                    showMessage("账号已注销");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingDialog();
                showMessage(error);
                // Clears the entered code after any failure in the chain, so the user must type a
                // fresh one. Through the code watcher, this also disables the login button again.
                binding.etCode.getText().clear();
            }
        });

    }

}
