/*
 * Verifies the phone number of an activation order with an SMS code, then moves on to the
 * vehicle-image upload screen. Requesting a code sends the phone and order number to the server,
 * keeps the returned bizContentStr as versionNo and starts a countdown on the button. Once six
 * characters are typed, the code is sent for verification together with that versionNo. On success
 * the incoming extras are forwarded with an obuhandle ordinal and this screen finishes. The
 * countdown subscription is stored in a field so that onDestroy can dispose it.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.databinding.ActivityZsCheckingPhoneBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CheckingPhoneActivity extends StaffTopBarBaseActivity {
    /**
     * Phone and order id come from the launching intent and are sent with both the code request
     * and the verification request.
     */
    String phone;
    String etcOrderId;
    /**
     * Stays null until a code request succeeds, so any text typed before then is never sent for
     * verification. A later successful request overwrites it.
     */
    String versionNo;
    ActivityZsCheckingPhoneBinding binding;
    /**
     * Replaced each time a countdown starts, so only the latest countdown is disposed in
     * onDestroy.
     */
    private Disposable countdownDisposable;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("信息验证");
        phone = getIntentString("phone");
        etcOrderId = getIntentString("etcOrderId");
        binding.tvPhone.setText(phone);
// Each tap sends a new request; the button is disabled only after a request succeeds and the
// countdown begins.
binding.btnGetCode.setOnClickListener(e->getPhoneCode());
 binding.etVerification.addTextChangedListener(new TextWatcher() {
     @Override
     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

     }

     // Runs after every edit, so any edit that leaves exactly six characters sends the code again,
     // for example deleting the sixth character and typing it back.
     @Override
     public void onTextChanged(CharSequence s, int start, int before, int count) {
         // verify automatically once a full 6-digit code has been entered
         if (s.length() ==6&& versionNo != null) {
             verifyActivationMsgCode(s.toString(), versionNo);

         }
     }

     @Override
     public void afterTextChanged(Editable s) {

     }
 });
    }
     // 60-second countdown before another code can be requested
     private void getCodeSuccess() {

        // The interval emits 0, 1, 2 and so on, with the first value immediately. take(61) keeps 0
        // to 60, and the map turns these into 60 down to 0, so the label shows 60s first and 0s
        // last before onComplete. observeOn delivers the values on the main thread so the views
        // can be updated.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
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
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the handle that onDestroy disposes if the screen closes
                        // mid-countdown.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                        binding.btnGetCode.setText("获取验证码" + aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        // Runs after the 0s value and makes the button usable again for a new
                        // request.
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));

                        binding.btnGetCode.setText("获取验证码");

                    }
                });
    }
    private void getPhoneCode() {
        // Offline check: shows a message and sends nothing.
        if (!(NetworkUtils.isEnable(mContext))) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        // The verification request sends these same three fields again, along with the code and
        // versionNo.
        Map<String, String> params = new HashMap<>();
        params.put("bussType", "1");
        params.put("tel", phone);
        params.put("orderNo", etcOrderId);
        Api.getInstance(mContext).sendActivationMsg(params).subscribe(new FilterSubscriber<Map<String, String>>(this.mContext) {

            @Override
            public void onNext(Map<String, String> map) {

                // The value returned under bizContentStr must come back with the code at
                // verification.
                versionNo = map.get("bizContentStr");
                hideLoadingDialog();
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                // The countdown starts only after a successful request, so a failed request leaves
                // the button active.
                getCodeSuccess();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);

            }
        });
    }
    /**
     * Called from the text watcher with the typed code and the versionNo from the last successful
     * code request.
     */
    private void verifyActivationMsgCode(String securityCode, String versionNo) {
        if (!(NetworkUtils.isEnable(mContext))) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("bussType", "1");
        params.put("tel", phone);
        params.put("orderNo", etcOrderId);
        params.put("securityCode", securityCode);
        params.put("versionNo", versionNo);
        Api.getInstance(mContext).verifyActivationMsgCode(params)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object s) {
                        hideLoadingDialog();
                        Bundle bundle;
                        // Reuses the extras this screen was started with, adding the obuhandle
                        // ordinal. ZSOBUActivationReadyActivity reads this key back through
                        // OBUHandle.values().
                        bundle = getIntent().getExtras();

                        bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                        RouterManager.next(CheckingPhoneActivity.this, ZSUploadCarImageActivity.class, bundle);
                        // Finishing means Back from the next screen skips this one.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);


                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no code was requested successfully, because the countdown never started.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        // Layout inflated into the binding returned by getContentViewBinding.
        return R.layout.activity_zs_checking_phone;
    }
}
