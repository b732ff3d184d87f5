/*
 * Collects a delivery address (recipient, phone, province/city/district and a detail line) and
 * submits it through Api.addAddress, closing the screen on success. The province, city and
 * district come either from a three-column picker built from the province.json asset or from a
 * one-shot location lookup that runs once the permission request succeeds. Both sources write the
 * same province, city and region fields and the text of binding.city, which addAddress later
 * reads; whichever fills last wins. initJsonData runs when the data is set up, because the picker
 * indexes the three parallel option lists it builds.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.bean.JsonBean;
import com.evsavex.etc.staff.databinding.ActivityAddAddressBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.GetJsonDataUtil;
import com.evsavex.etc.staff.utils.LocationHelper;
import com.google.gson.Gson;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddAddressActivity extends StaffTopBarBaseActivity {

    ActivityAddAddressBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddAddressBinding) getContentViewBinding();
        setTitle("新增收货地址");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The option lists are filled here, before the picker's click handler is attached.
        initJsonData();

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddress();
            }
        });
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province =  options1Items.get(options1).getName();
                        // The three indexes walk the parallel lists: for options 2, 0, 1 the
                        // province is options1Items[2], the city options2Items[2][0] and the
                        // district options3Items[2][0][1].
                        city = options2Items.get(options1).get(options2);
                        region = options3Items.get(options1).get(options2).get(options3);
                        // The display text joins the three names with no separator, and addAddress
                        // later submits this text as address.
                        binding.city.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2) +
                                options3Items.get(options1).get(options2).get(options3));
                    }
                })
                        .setTitleText("选择省市区")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(options1Items);//一级选择器
                pvOptions.setPicker(options1Items, options2Items);//二级选择器
                // The three-level call comes last, giving linked province, city and district
                // columns.
                pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                pvOptions.show();
            }
        });

        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is hidden either in the location callback or in the denied branch.
                showLoadingDialog();
                rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                    // b is the permission result; only a true value starts a lookup with a new
                    // LocationHelper.
                    if (b) {
                        LocationHelper helper = new LocationHelper(mContext);
                        helper.start(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                TencentLocation lastLocation = helper.getLastLocation();
                                // With no last location the dialog closes and the fields keep
                                // their previous values.
                                if (lastLocation != null) {
                                    province = lastLocation.getProvince();
                                    city = lastLocation.getCity();
                                    region = lastLocation.getDistrict();
                                    binding.city.setText(lastLocation.getProvince() + lastLocation.getCity() + lastLocation.getDistrict());
                                    if (!StringUtils.isEmpty(lastLocation.getAddress())) {
                                        // The province-city-district text just shown is removed
                                        // from the full address wherever it appears, so an address
                                        // that starts with it leaves only the street part in the
                                        // detail field.
                                        binding.etAddress.setText(lastLocation.getAddress().replace(binding.city.getText(), ""));
                                    }
                                }
                            }
                        });
                    } else {
                        hideLoadingDialog();
                        showMessage("需要获取定位权限，请在设置中打开");
                    }
                });
            }
        });
    }

    /**
     * Checks the inputs in order and stops at the first failure with its own message: recipient,
     * phone present, phone format by StringUtils.isMobile, region text, then the detail line.
     */
    private void addAddress() {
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
        AddressBean addressBean = new AddressBean();
        addressBean.detail = detail;
        addressBean.contact = contact;
        addressBean.phone = phone;
        // address is the displayed region text, while province, city and region hold the separate
        // names from the last picker or location fill.
        addressBean.address = address;
        addressBean.province = province;
        addressBean.city = city;
        addressBean.region = region;
        Api.getInstance(mContext).addAddress(addressBean)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        // Only a successful response closes the screen; on error it stays open
                        // with the entered data.
                        showMessage("新增地址成功");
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

    /**
     * Parallel option lists for the picker: index i is a province, options2Items[i] holds its city
     * names and options3Items[i][c] the districts of city c, so the outer sizes must match.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Reads the province.json asset, parses it and fills the three option lists. options2Items and
     * options3Items are appended to, not cleared, and options1Items is replaced by the parsed
     * list.
     */
    private void initJsonData() {//解析数据

        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city without districts gets one empty string, so index 0 of the third
                    // column always exists for every city.
                    city_AreaList.add("");
                }else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /*
            * 添加城市数据
            * */
            options2Items.add(cityList);

            /*
            * 添加地区数据
            * */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Turns a JSON array text into JsonBean objects, one element at a time with Gson. Any
     * exception, such as invalid JSON or a non-object element whose optJSONObject is null, is
     * printed and stops parsing, and the elements converted so far are returned; for invalid text
     * the list is empty.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Separate region names, set together by the picker or the location callback and sent with the
     * address; they stay null until one of them runs.
     */
    String province;
    String city;
    String region;
}
