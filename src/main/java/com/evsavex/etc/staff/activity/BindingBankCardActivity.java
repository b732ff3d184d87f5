/*
 * Shows the bank identity details of an order. It loads the order named by the "id" extra and
 * fills in the name, card number, bank, ID number and phone number. Submitting opens
 * ActivateOBUActivity for the same id, sets RESULT_OK and closes this screen.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.databinding.ActivityBindingBankCardBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * 银行身份验证
 */
public class BindingBankCardActivity extends StaffTopBarBaseActivity {

    private ActivityBindingBankCardBinding binding;


    @Override
    public int getContentView() {
        return R.layout.activity_binding_bank_card;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityBindingBankCardBinding) getContentViewBinding();
        setTitle("银行身份验证");
    }

    @Override
    public void initContentData(Bundle bundle) {

        // The loading dialog is hidden in both onNext and onError, and a null order leaves every
        // field blank.
        showLoadingDialog();
        Api.getInstance(mContext)
                .getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {

                    @Override
                    public void onNext(OrderBean info) {
                        hideLoadingDialog();
                        if (info != null) {
                            binding.name.setText(info.name);
                            binding.bankCard.setText(info.bankNo);
                            binding.bankName.setText(info.authBank);
                            binding.idCard.setText(info.idCard);
                            binding.phone.setText(info.mobileNumber);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });

        // Moves on without a further request. The target screen gets the same "id" extra.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence name = binding.name.getText();
                CharSequence bankName = binding.bankName.getText();
                CharSequence bankCard = binding.bankCard.getText();
                CharSequence phone = binding.phone.getText();
                CharSequence idCard = binding.idCard.getText();
                Bundle bundle = new Bundle();
                bundle.putString("id",getIntentString("id"));
                RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                // RESULT_OK is set before finish, so a caller that started this screen for a
                // result sees success; BindingScanActivity starts it with request code 100.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
