package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * Edits the delivery address passed in the "addressBean" extra. Same form, picker and checks as
 * AddAddressActivity; saving calls updateAddress and returns RESULT_OK with the edited bean in
 * the "address" extra.
 */
public class UpdateAddressActivity extends AddAddressActivity {

    private AddressBean addressBean;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        setTitle("修改收货地址");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        super.initContentData(savedInstanceState);
        addressBean = getIntent().getParcelableExtra("addressBean");
        if (addressBean == null) {
            addressBean = new AddressBean();
        }
        binding.etName.setText(addressBean.contact);
        binding.etPhone.setText(addressBean.phone);
        binding.city.setText(addressBean.address);
        binding.etAddress.setText(addressBean.detail);
        province = addressBean.province;
        city = addressBean.city;
        region = addressBean.region;
        // Replaces the add action set by the parent form.
        binding.btnSure.setOnClickListener(v -> updateAddress());
    }

    private void updateAddress() {
        String contact = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String address = binding.city.getText().toString().trim();
        String detail = binding.etAddress.getText().toString().trim();
        if (StringUtils.isEmpty(contact)) {
            showMessage("请输入收件人");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            showMessage("请选择省市区");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            showMessage("请输入详细地址");
            return;
        }

        showLoadingDialog();
        addressBean.contact = contact;
        addressBean.phone = phone;
        addressBean.address = address;
        addressBean.detail = detail;
        addressBean.province = province;
        addressBean.city = city;
        addressBean.region = region;
        Api.getInstance(mContext).updateAddress(addressBean)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("修改地址成功");
                        Intent intent = new Intent();
                        intent.putExtra("address", addressBean);
                        setResult(RESULT_OK, intent);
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
