/*
 * Turns a typed plate into an order to reactivate. The plate field uses the same custom-keyboard
 * handling as the order form. query checks the plate length, asks the server for the order, and on
 * a hit passes the order's id, plate, type and name to the next screen before closing.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.databinding.ActivityInputPlateBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;

/**
 * Help entry "OBU activation failed": the plate is typed with the plate keyboard, getEtcByPlateNo
 * finds its ETC order, and the order opens in ReActivateOBUActivity to activate the OBU again.
 */
public class InputPlateActivity extends StaffTopBarBaseActivity {

    private ActivityInputPlateBinding binding;
    private KeyboardUtil keyboardUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_input_plate;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityInputPlateBinding) getContentViewBinding();
        setTitle("输入车牌");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.llStep.setVisibility(View.GONE);
        binding.plateNumber.setTransformationMethod(new AllCapTransformationMethod());
        // The keyboard is built on the first tap and the system input method is kept hidden.
        // Returning false lets the field still process the touch.
        binding.plateNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                }
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
            }
            return false;
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            query();
        });
    }

    private void query() {
        String plateNumber = binding.plateNumber.getText().toString().trim().toUpperCase();
        // Entries shorter than 7 characters are rejected before any request is made.
        if (plateNumber.length() < 7) {
            showMessage("请输入车牌号");
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).getEtcByPlateNo(plateNumber)
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean order) {
                        hideLoadingDialog();
                        // A reply without an id means there is no order for the plate, and the
                        // screen stays open for another try.
                        if (order.id == null) {
                            showMessage("未查询到该车牌的订单");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.id);
                        // The plate from the server is preferred; the typed plate is used when the
                        // reply has none.
                        bundle.putString("plateNumber", order.plateNumber == null ? plateNumber : order.plateNumber);
                        bundle.putString("etcTypeId", order.etcTypeId);
                        bundle.putString("name", order.name);
                        RouterManager.next(mContext, ReActivateOBUActivity.class, bundle);
                        // Finishing here means back from ReActivateOBUActivity does not return to
                        // this screen.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // error is read after super.onError has run.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While the plate keyboard is up, back only closes the keyboard.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }
}
