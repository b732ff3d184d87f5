/*
 * Changes the phone number in two steps on one screen. getCode checks the number's format and asks
 * the server to send a code of type 2 to it. submit then sends the number and the typed code
 * together. Both calls show a loading dialog and hide it on success or error, and errors are shown
 * as messages. A successful submit closes the page.
 */
package com.evsavex.etc.app.activity.user;

import android.os.Bundle;
import android.widget.EditText;

import com.base.library.TopBarBaseActivity;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * Changes the employee's phone number: a code sent to the new number (type 2) confirms it.
 */
public class ChangePhoneCheckActivity extends TopBarBaseActivity {
    private EditText etPhone;
    private EditText etCode;

    @Override
    public int getContentView() {
        return R.layout.activity_change_phone_check;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("修改手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_get_code).setOnClickListener(v -> getCode());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
    }

    private void getCode() {
        String phone = etPhone.getText().toString();
        // The format check happens only here, so a badly formed number never reaches the code
        // request.
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).changePhoneNewVerifyCode(phone, 2).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                showMessage(getResources().getString(R.string.check_code_success));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void submit() {
        // Only an empty code is rejected. The phone field is read again at this point, so a number
        // edited after the code was requested is sent as it now stands, with no format check.
        if (etCode.getText().length() < 1) {
            showMessage("请输入验证码");
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).submitChangePhone(etPhone.getText().toString(), etCode.getText().toString()).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                showMessage("手机号修改成功");
                // The page closes only after success, so after an error the user can correct the
                // input and submit again.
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
}
