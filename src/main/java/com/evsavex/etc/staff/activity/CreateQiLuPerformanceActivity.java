/*
 * Collects a plate number and an owner phone, checks them, and sends them through Api.createQiLu;
 * on success it shows a message, sets RESULT_OK and finishes. The plate field uses a KeyboardUtil
 * keyboard that is created on the first tap and then shared by the plate touch handler, the
 * background click handler, the phone touch handler and the back key handler. Taps on the phone
 * field or the background hide that keyboard. The back key hides it first and only leaves the
 * screen when it is not showing.
 */
package com.evsavex.etc.staff.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityCreateQiluPerformanceBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.CreateQiLuRes;
import com.evsavex.etc.staff.utils.KeyboardUtil;

/**
 * 新增业绩
 */

public class CreateQiLuPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityCreateQiluPerformanceBinding binding;
    /**
     * Stays null until the first ACTION_UP on the plate field, so every other handler checks for
     * null before using it.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateQiluPerformanceBinding)getContentViewBinding();
        setTitle("新增业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        //对输入车牌号的处理
        binding.plateNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Reacting only to ACTION_UP means down and move events do nothing, so the
                // keyboard is shown once per tap.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){

                    // Hides the system soft keyboard using the phone field's window token; both
                    // fields share one window, so this clears it before the custom keyboard
                    // appears.
                    hideSoftKeyboard(binding.phone);

                    // Both branches make the same two calls; the only difference is that the first
                    // tap also creates the KeyboardUtil bound to the plate field.
                    if (keyboardUtil == null){
                        keyboardUtil = new KeyboardUtil(mContext,binding.plateNumber);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }

                // Returning false leaves the touch unconsumed, so the EditText still gets its
                // normal focus and cursor handling.
                return false;
            }
        });

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyboardUtil != null){
                    keyboardUtil.hideKeyboard();
                }
            }
        });

        // Moving to the phone field hides the custom keyboard; returning false lets the field
        // still take focus.
        binding.phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    if (keyboardUtil != null){
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String number = binding.plateNumber.getText().toString().trim();
                String phone = binding.phone.getText().toString().trim();

                // The checks run in order: plate empty, phone empty, then phone format. The first
                // failure shows its message and stops before any request or loading dialog.
                if (StringUtils.isEmpty(number)){
                    showMessage("请输入车牌号");
                    return;
                }

                if (StringUtils.isEmpty(phone)){
                    showMessage("请输入手机号");
                    return;
                }

                if (!StringUtils.isPhoneMobile(phone)) {
                    showMessage(getResources().getString(R.string.check_phone_error));
                    return;
                }

                // The plate colour comes only from the plate length. For example, an 8-character
                // plate sends 4, while a 7-character plate, or any other length, sends 0.
                int type = 0;
                if (number.length() == 8){
                    type = 4;
                }

                // The loading dialog is hidden in both onNext and onError, so every outcome closes
                // it.
                showLoadingDialog();

                CreateQiLuRes r = new CreateQiLuRes();
                r.ownerPhone = phone;
                r.plateNum = number;
                r.plateColor = type;
                Api.getInstance(mContext).createQiLu(r)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                hideLoadingDialog();
                                showMessage("新增成功");
                                // The result is set before finish() so the screen that launched
                                // this one receives RESULT_OK.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError(e) runs first; the text then shown comes from the
                                // subscriber's inherited error field.
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_create_qilu_performance;
    }

    /***
     * 隐藏软键盘
     * @param view
     */
    public void hideSoftKeyboard(View view){
        // A null view does nothing. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
        // SHOW_FORCED.
        if (view != null){
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS );
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press hides the custom keyboard if it is showing and keeps the screen
        // open; otherwise this finishes the activity. super.onKeyDown is never called, and false
        // is returned for every key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(keyboardUtil!=null&&keyboardUtil.isShow()){
                keyboardUtil.hideKeyboard();
            }else{
                finish();
            }
        }
        return false;
    }
}
