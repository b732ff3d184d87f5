/*
 * Collects a company vehicle's plate number, plate colour and company, then submits them and opens
 * STCheckCarActivity with the result. The colour choices are radio buttons rebuilt at runtime: the
 * 7-character set shows yellow or blue, and the 8-character set shows the two green variants. The
 * text watcher on the plate field switches between the two sets. The company comes back from
 * SearchEnterpriseActivity through onActivityResult. When an OwnerInfo arrives in the intent, or
 * is fetched by order id, initOwnerViewData pre-fills the screen and locks the plate field. The
 * submit step reuses that same OwnerInfo and sends it on.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.databinding.ActivityStCheckEnterpriseEtcBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

public class STCheckEnterpriseEtcActivity extends StaffTopBarBaseActivity {

    /**
     * Cast from the base class's binding in initContentView, so it is usable only after that call.
     */
    ActivityStCheckEnterpriseEtcBinding binding;
    //车牌颜色 ：0：蓝牌  1：黄牌  4：渐变绿牌  5：黄绿双拼牌
    Map<String, String> mapLicensePlateColorID = new HashMap<>();//车牌颜色与ID
    String[] strsLicensePlateColor = new String[]{"黄牌", "蓝牌"};//借助车牌颜色列表-车牌为7位-显示黄牌、蓝牌
    String[] strsLicensePlateColorNew = new String[]{"渐变绿牌", "黄绿双拼牌"};//借助车牌颜色列表-车牌为8位-显示绿牌
    /**
     * Compared by reference in the text watcher to tell which label set is on screen now.
     */
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;//当前车牌颜色标识

    /**
     * Holds the label text of the checked button, such as "蓝牌", or null when nothing is checked.
     * The next button requires it to be non-null.
     */
    String licensePlateColor;//车牌颜色
    EnterpriseInfo nowSelectEnterprise;//当前选择的企业
    OwnerInfo ownerInfo;//车主信息
    private String orderid;//传入的订单id
    private String strategyId;//策略id
    private String strategyName;//策略名称
    KeyboardUtil keyboardUtil;

    public final static int REQ_SEARCH_ENTERPRISE = 1;//查询企业

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity in DestroyActivityUtil under STCheckIdentityActivity's class
        // name. onDestroy removes the same key.
        DestroyActivityUtil.addDestoryActivityToMap(this, STCheckIdentityActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckIdentityActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_enterprise_etc;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("车辆录入");
        binding = (ActivityStCheckEnterpriseEtcBinding) getContentViewBinding();
        // Starts with the 7-character colour set. The text watcher and initOwnerViewData may swap
        // it later.
        addLicensePlateColorView(strsLicensePlateColor);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Keys are taken from the label arrays, so the lookup stays in step with the button texts.
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
        mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");
        //车牌颜色选择
        binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck fires this listener with -1. That case is skipped, because no button
                // exists to read.
                if (checkedId != -1) {
                    RadioButton tempButton = group.findViewById(group.getCheckedRadioButtonId());
                    licensePlateColor = tempButton.getText().toString();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }
        });

        // 绑定监听
        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // At 8 characters the green set is always rebuilt and the choice is dropped. At 7
                // characters it switches back only if the green set is showing, so a yellow or
                // blue choice survives a 7-character edit. Other lengths leave the buttons as they
                // are.
                if (s.length() == 8) {
                    binding.rgLicensePlateColor.clearCheck();
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColorNew;
                    addLicensePlateColorView(strsLicensePlateColorNew);
                } else if (s.length() == 7) {
                    if (nowStrsLicensePlateColor == strsLicensePlateColorNew) {
                        binding.rgLicensePlateColor.clearCheck();
                        licensePlateColor = null;
                        nowStrsLicensePlateColor = strsLicensePlateColor;
                        addLicensePlateColorView(strsLicensePlateColor);
                    }
                }
            }
        });

        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up the system keyboard is hidden and the custom plate keyboard is
                // shown. KeyboardUtil is created lazily on the first touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etEnterprise);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate);
                        keyboardUtil.hideSoftInputMethod();//隐藏系统键盘
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();//隐藏系统键盘
                        keyboardUtil.showKeyboard();
                    }
                }
                // Returning false lets the EditText still handle the touch, such as focus and
                // cursor placement.
                return false;
            }
        });

        //企业
        binding.rlEnterprise.setOnClickListener(v -> {

            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            // The chosen company comes back in onActivityResult under this request code.
            RouterManager.next(this, SearchEnterpriseActivity.class, REQ_SEARCH_ENTERPRISE);
        });

        //下一步
        binding.btnNext.setOnClickListener(v -> {
            // Checks run in this order: plate of at least 7 characters, then colour, then company.
            // Only the first failing check is reported.
            if (binding.etLicensePlate.getText().length() < 7) {
                showMessage("请输入车牌号");
            } else if (licensePlateColor == null) {
                showMessage("请选择车牌颜色");
            } else if (nowSelectEnterprise == null) {
                showMessage("请选择办理企业");
            } else {
                net_subCompanyCarApply();
            }
        });

        // If ownerInfo is passed in, it fills the screen at once. Otherwise a non-empty orderid
        // triggers a fetch that fills the screen when it returns.
        orderid = getIntentString("orderid");
        strategyId = getIntentString("strategyId");
        strategyName = getIntentString("strategyName");
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");
        if (ownerInfo != null) {
            initOwnerViewData();
        }
        if (!TextUtils.isEmpty(orderid) && ownerInfo == null) {
            netOwnerInfo(orderid);
        }
    }

    /**
     * 填充车主界面数据
     */
    public void initOwnerViewData() {
        if (ownerInfo == null) {
            return;
        }
        //如果车牌号已存在，则不可修改
        binding.etLicensePlate.setEnabled(false);//车牌号
        // This value is overwritten below. For an 8-character plate, setText fires the text
        // watcher, which clears the check and sets this field to null. The matching loop then sets
        // it again through the check listener.
        licensePlateColor = ownerInfo.plateColor;//车牌颜色
        nowSelectEnterprise = new EnterpriseInfo();
        nowSelectEnterprise.id = ownerInfo.companyId;
        nowSelectEnterprise.companyName = ownerInfo.companyName;
        binding.etEnterprise.setText(ownerInfo.companyName);
        binding.etLicensePlate.setText(ownerInfo.plateNumber);
        // The 8-character case rebuilds the green set again. For 7 characters the yellow/blue
        // buttons built in initContentView are still in place.
        if (ownerInfo.plateNumber.length() == 8) {
            nowStrsLicensePlateColor = strsLicensePlateColorNew;//当前车牌颜色标识
            addLicensePlateColorView(nowStrsLicensePlateColor);
        } else {
            nowStrsLicensePlateColor = strsLicensePlateColor;//当前车牌颜色标识
        }
        for (int i = 0; i < nowStrsLicensePlateColor.length; i++) {
            // Matches labels against the stored colour by stripping "牌" and "色". For example, "蓝牌"
            // becomes "蓝" and "蓝色" becomes "蓝", which checks button id 1. Button ids equal array
            // indexes, so check(i) selects that button.
            if (nowStrsLicensePlateColor[i].replace("牌", "").equals(ownerInfo.plateColor.replace("色", ""))) {
                binding.rgLicensePlateColor.check(i);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退出Activity前关闭菜单
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the custom plate keyboard first and consumes the key. Only a second back
            // press reaches the activity.
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The button is disabled while submitting, and a successful submit does not enable it
        // again. Returning to this screen makes it usable once more.
        binding.btnNext.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_SEARCH_ENTERPRISE && resultCode == RESULT_OK) {
            // The intent carries the EnterpriseInfo that SearchEnterpriseActivity put under
            // "enterprise". The field is always replaced, but the text is updated only when a
            // company name is present.
            nowSelectEnterprise = data.getParcelableExtra("enterprise");
            if (nowSelectEnterprise != null && nowSelectEnterprise.companyName != null) {
                binding.etEnterprise.setText(nowSelectEnterprise.companyName);
            }
        }
    }

    /**
     * Replaces all radio buttons with one per label. Each button's id is its index, which the
     * check(i) calls rely on. Every button except the first gets an 8dp left margin.
     */
    public void addLicensePlateColorView(String[] strs) {
        binding.rgLicensePlateColor.removeAllViews();
        //借助车牌颜色列表-显示车牌颜色
        for (int i = 0; i < strs.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);//4个参数按顺序分别是左上右下
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_radio_btn);
            radioButton.setPadding(DensityUtil.dip2px(this, 3), 0, 0, 0);
            binding.rgLicensePlateColor.addView(radioButton);
            radioButton.setId(i);
            radioButton.setText(strs[i]);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard only if the user did not force it open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 企业车辆申办接口
     */
    public void net_subCompanyCarApply() {
        // Disabled at once to block repeat submits. onError or onResume enables it again.
        binding.btnNext.setEnabled(false);
        // A fresh OwnerInfo takes the strategy from the intent. A passed-in or fetched one keeps
        // its own strategy.
        if (ownerInfo == null) {
            ownerInfo = new OwnerInfo();
            ownerInfo.strategyId = strategyId;//车主当前订单策略id
            ownerInfo.strategyName = strategyName;//车主当前订单策略名称
        }
        ownerInfo.plateNumber = binding.etLicensePlate.getText().toString();//车牌号
        // For example, "渐变绿牌" gives colour code "4".
        ownerInfo.colorCode = mapLicensePlateColorID.get(licensePlateColor);//车牌颜色code
        ownerInfo.companyId = nowSelectEnterprise.id;
        // Converts the label to the stored colour form, for example "黄牌" to "黄" to "黄色".
        // initOwnerViewData reverses this conversion.
        String ss = licensePlateColor.replace("牌", "") + "色";
        ownerInfo.plateColor = ss;
        showLoadingDialog();
        Api.getInstance(mContext).subCompanyCarApply(ownerInfo).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringObjectMap) {
                // Closes SelectStrategyActivity if it is registered in DestroyActivityUtil, before
                // moving forward.
                DestroyActivityUtil.destoryActivity(SelectStrategyActivity.class.getName());
                // Copies the server's order, driver and card identifiers onto ownerInfo, which is
                // then handed to STCheckCarActivity.
                String userOrderId = stringObjectMap.get("userOrderId");
                String driverId = stringObjectMap.get("driverId");
                String etcOrderId = stringObjectMap.get("etcOrderId");
                String cardType = stringObjectMap.get("cardType");
                ownerInfo.userOrderId = userOrderId;
                ownerInfo.driverId = driverId;
                ownerInfo.etcOrderId = etcOrderId;
                ownerInfo.cardType = cardType;
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ownerInfo", ownerInfo);
                RouterManager.next(mContext, STCheckCarActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
                binding.btnNext.setEnabled(true);
            }
        });
    }

    /**
     * 获取订单信息
     */
    public void netOwnerInfo(String orderId) {
        showLoadingDialog();
        Api.getInstance(this).queryCompanyCarInfo(orderId).subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
            @Override
            public void onNext(QueryOwnerRes queryOwnerRes) {

                hideLoadingDialog();
                // With a driver present, its personal and ID-document fields are copied onto
                // trucks. Without one, only etcCustomerId is taken from the top-level response.
                if (queryOwnerRes.driver != null) {
                    queryOwnerRes.trucks.name = queryOwnerRes.driver.name;
                    queryOwnerRes.trucks.idCard = queryOwnerRes.driver.idCard;
                    queryOwnerRes.trucks.mobileNumber = queryOwnerRes.driver.mobileNumber;
                    queryOwnerRes.trucks.idUrlUp = queryOwnerRes.driver.idUrlUp;
                    queryOwnerRes.trucks.idUrlDown = queryOwnerRes.driver.idUrlDown;
                    queryOwnerRes.trucks.address = queryOwnerRes.driver.address;
                    queryOwnerRes.trucks.ocrName = queryOwnerRes.driver.ocrName;
                    queryOwnerRes.trucks.ocrIdCard = queryOwnerRes.driver.ocrIdCard;
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.driver.etcCustomerId;
                } else {
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.etcCustomerId;
                }
                //车辆(车主)信息
                queryOwnerRes.trucks.companyId = queryOwnerRes.companyId;
                queryOwnerRes.trucks.companyName = queryOwnerRes.companyName;
                queryOwnerRes.trucks.etcOrderId = queryOwnerRes.etcOrderId;
                queryOwnerRes.trucks.userOrderId = queryOwnerRes.userOrderId;
                queryOwnerRes.trucks.thirdUserId = queryOwnerRes.thirdUserId;
                queryOwnerRes.trucks.obuOrderId = queryOwnerRes.obuOrderId;
                queryOwnerRes.trucks.cardType = queryOwnerRes.cardType;
                queryOwnerRes.trucks.thirdOrderId = queryOwnerRes.thirdOrderId;
                queryOwnerRes.trucks.strategyId = queryOwnerRes.strategyId;//车主当前订单策略id
                queryOwnerRes.trucks.strategyName = queryOwnerRes.strategyName;//车主当前订单策略名称
                ownerInfo = queryOwnerRes.trucks;
                initOwnerViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage("获取订单信息失败");
                // The screen closes when the order cannot be loaded.
                finish();
            }
        });
    }
}
