/*
 * Verifies the applicant's phone by SMS code before moving on to vehicle photo upload. Tapping the
 * get-code button requests a code for the phone and order from the intent. The response's
 * bizContentStr is kept in versionNo, and a 60-second countdown locks the button. Once versionNo
 * is set, typing a sixth character into the code field sends the code with versionNo for checking.
 * On success, all received extras plus an obuhandle value go to ZSTruckUploadCarImageActivity, and
 * this screen closes.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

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

/**
 * describe：信息验证
 */
public class ZSTruckCheckingPhoneActivity extends StaffTopBarBaseActivity {
    ActivityZsCheckingPhoneBinding binding;
    /**
     * Set from the send-code response and required for verification; while it is null, entering
     * six characters does nothing.
     */
    String versionNo;
    String phone;
    String etcOrderId;
    private Disposable countdownDisposable;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_checking_phone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityZsCheckingPhoneBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("信息验证");
        phone = getIntentString("phone");
        etcOrderId = getIntentString("etcOrderId");
        binding.tvPhone.setText(phone);
        binding.btnGetCode.setOnClickListener(v -> getPhoneCode());
        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the text becomes exactly six characters long, so editing the
                // code back to six characters sends another verification request.
                if (s.length() == 6 && versionNo != null) {
                    verifyActivationMsgCode(s.toString(), versionNo);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getCodeSuccess() {
        // interval starting at 0 emits 0, 1, 2 and so on; take(61) keeps 61 values, and the map
        // turns them into 60 down to 0. The label therefore runs from 60s to 0s over one minute
        // before onComplete.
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
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can stop the countdown and its label updates once the screen
                // is gone.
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
                // Restores the button after the last value, 0, is shown: enabled again, with white
                // text and the plain label.
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("获取验证码");
            }
        });
    }

    private void getPhoneCode() {
        // Checks connectivity first and shows a message instead of sending when offline.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        // The same bussType "1", tel and orderNo are sent again in verifyActivationMsgCode.
        map.put("bussType", "1");
        map.put("tel", phone);
        map.put("orderNo", etcOrderId);
        Api.getInstance(mContext).sendActivationMsg(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String bizContentStr = stringStringMap.get("bizContentStr");
                // Stored before the countdown starts; the text watcher reads it to decide whether
                // a typed code can be verified.
                versionNo = bizContentStr;
                hideLoadingDialog();
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                getCodeSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);

            }
        });
    }

    private void verifyActivationMsgCode(String securityCode, String versionNo) {
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        map.put("bussType", "1");
        map.put("tel", phone);
        map.put("orderNo", etcOrderId);
        map.put("securityCode", securityCode);
        map.put("versionNo", versionNo);
        // The response body is not read; reaching onNext counts as a correct code.
        Api.getInstance(mContext).verifyActivationMsgCode(map).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                Bundle bundle = getIntent().getExtras();
                // Adds the ordinal of OBUHandle.OpenCardAndOpenCard under "obuhandle", so the next
                // screen receives an int rather than the enum.
                bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                RouterManager.next(ZSTruckCheckingPhoneActivity.this, ZSTruckUploadCarImageActivity.class,bundle);
                finish();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so that no later tick touches the binding.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

}
