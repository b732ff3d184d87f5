/*
 * Help screen for device queries that also lets staff type a plate number on a custom keyboard and
 * query the reason for it. The KeyboardUtil is created on the first tap on the plate field and
 * reused after that. Because it may still be null, every hide call checks it first. The keyboard
 * is hidden before a query, on any touch on the root view and when the fragment pauses. Help
 * entries open web pages by appending a type code to the url prefix.
 */
package com.evsavex.etc.staff.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.InputPlateActivity;
import com.evsavex.etc.staff.activity.ObuManagerActivity;
import com.evsavex.etc.staff.activity.ReasonQueryActivity;
import com.evsavex.etc.staff.databinding.FragmentStHelpBinding;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.utils.LaunchUtil;

/**
 * 设备查询帮助界面
 */
public class STHelpFragment extends BaseFragment {
    private FragmentStHelpBinding binding;
    /**
     * Null until the plate field is first tapped.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Same prefix as QLHelpFragment; q1 to q3 append codes 1 to 3.
     */
    private String url = "https://help.example/serviceCenter.html?type=";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_st_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentStHelpBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding.obuFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, InputPlateActivity.class);
            }
        });

        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });

        binding.reasonQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the custom keyboard first so it does not stay over the prompt or the next
                // screen.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                // Trimmed so a field holding only spaces counts as empty and shows the prompt
                // instead of querying.
                String plateNumber = binding.plateNumber.getText().toString().trim();
                if (StringUtils.isEmpty(plateNumber)) {
                    showMessage("请输入车牌号");
                    return;
                }
                Bundle bundle = new Bundle();
                // Passed to ReasonQueryActivity under the key plateNumber.
                bundle.putString("plateNumber", plateNumber);
                RouterManager.next(mContext, ReasonQueryActivity.class, bundle);
            }
        });

        binding.plateNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when the finger lifts, so one tap shows the keyboard once rather than
                // on every move event.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(keyboardUtil == null){
                        keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                        // System soft input is hidden first so only the custom keyboard appears
                        // for the field.
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }else{
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                // Returning false leaves the touch unconsumed, so the field still handles it, for
                // example to place the cursor.
                return false;
            }
        });

        binding.q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "1");
            }
        });

        binding.q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "2");
            }
        });

        binding.q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "3");
            }
        });

        binding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching anywhere on the root dismisses the custom keyboard; returning false
                // lets the touch continue to the view.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the custom keyboard from staying open when the user leaves this screen.
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
    }

    /**
     * Hides the system soft keyboard for the given view's window; a null view is ignored.
     */
    public void hideSoftKeyboard(View view){
        if(view != null){
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
