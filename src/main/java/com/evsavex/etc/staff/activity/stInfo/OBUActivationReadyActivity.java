/*
 * Shows a four-step guide for activating an OBU device and sends the activate button to the
 * matching activation screen. An integer extra indexes into OBUHandle: ObuChange goes to
 * ObuChangeActivationActivity, and any other value goes to ActivationActivity. Both targets get
 * this screen's extras. netCardNum takes the same route after it fetches the obu and cpu numbers
 * from the server and adds them to those extras. The screen is recorded in DestroyActivityUtil
 * under its class name while it exists.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeActivationActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.OBUActivationProcessItem;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;

import java.util.Map;

public class OBUActivationReadyActivity extends StaffTopBarBaseActivity {

    ActivityObuActivtionReadyBinding binding;
    OwnerInfo ownerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry is keyed by class name, so two instances would share one key; onDestroy
        // removes it.
        DestroyActivityUtil.addDestoryActivityToMap(this, OBUActivationReadyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(OBUActivationReadyActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_obu_activtion_ready;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityObuActivtionReadyBinding) getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");
        setTitle("待激活");
        // With clipping to padding off, the 15 dp top and bottom padding lets rows scroll through
        // that space rather than being cut off at its edge.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(this, 15));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(this, 15));
        // Only the first step passes the extra true flag.
        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的\u201c立即激活\u201d按钮", R.mipmap.image_obu_activation_process_4));
        binding.btnActivation.setOnClickListener(v -> {
            // The extra holds an OBUHandle ordinal; a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
            // When isNonObuTest returns false, the click stops here with a message and no screen
            // opens.
            if (!SPConfig.isNonObuTest()) {
                showMessage("暂不支持无OBU 测试");
                return;
            }
            switch (obuHandle) {
                case ObuChange:
                    RouterManager.next(mContext, ObuChangeActivationActivity.class, getIntent().getExtras());
                    break;
                default:
                    RouterManager.next(mContext, ActivationActivity.class, getIntent().getExtras());
                    break;
            }

        });
    }

    public void netCardNum() {
        showLoadingDialog();
        String cardType;
        if (ownerInfo != null) {
            cardType = ownerInfo.cardType;
        } else {
            cardType = getIntentString("cardType");
        }
        // The card type comes from ownerInfo when present, else from the extra. A missing one
        // gives 2, while "1" gives 1; a non-numeric value throws NumberFormatException.
        int cType = cardType != null ? Integer.parseInt(cardType) : 2;
        Api.getInstance(mContext).getCardNumber(cType).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                String obu = map.get("obu");
                String cpu = map.get("cpu");
                // Adds obu and cpu to the incoming extras, so the next screen gets all this one
                // got plus both numbers; this needs the intent to carry extras.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("obu", obu);
                bundle.putString("cpu", cpu);
                OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
                switch (obuHandle) {
                    case ObuChange:
                        RouterManager.next(mContext, ObuChangeActivationActivity.class, bundle);
                        break;
                    default:
                        RouterManager.next(mContext, ActivationActivity.class, bundle);
                        break;
                }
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
