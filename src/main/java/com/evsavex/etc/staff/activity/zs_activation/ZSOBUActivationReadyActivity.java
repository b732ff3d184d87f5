/*
 * Shows a four-step guide to preparing an OBU device and ETC card. When the activation button is
 * tapped, it chooses the next activation screen from the obuhandle and zsEtcType ordinals in its
 * extras. The activity registers itself with DestroyActivityUtil under its class name in onCreate
 * and removes that entry in onDestroy.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeActivationActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckObuActivationActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ZsEtcType;
import com.evsavex.etc.staff.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.staff.item.OBUActivationProcessItem;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;

public class ZSOBUActivationReadyActivity extends StaffTopBarBaseActivity {
    ActivityObuActivtionReadyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by class name; the matching removal in onDestroy uses the same key.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSOBUActivationReadyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSOBUActivationReadyActivity.class.getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("待激活");


        // With clipping off, items scroll through the 15dp top and bottom padding, which dip2px
        // converts to pixels for this display.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(ZSOBUActivationReadyActivity.this, 15));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(ZSOBUActivationReadyActivity.this, 15));
        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));


        binding.btnActivation.setOnClickListener(v -> {
            // The ordinals are turned back into enum constants by indexing values().
            // CheckingPhoneActivity stores OpenCardAndOpenCard.ordinal() under obuhandle. An index
            // outside the enum range throws ArrayIndexOutOfBoundsException.
            OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
            ZsEtcType zsEtcType = ZsEtcType.values()[getIntentInt("zsEtcType")];
            // Three pairs are handled: ObuChange with car, OpenCardAndOpenCard with car, and
            // OpenCardAndOpenCard with truck. Any other pair does nothing on tap. Each branch
            // forwards the full extras, and this screen stays open.
            if (obuHandle == OBUHandle.ObuChange && zsEtcType == ZsEtcType.car) {
                RouterManager.next(mContext, ZSObuChangeActivationActivity.class, getIntent().getExtras());
            } else if (obuHandle == OBUHandle.OpenCardAndOpenCard && zsEtcType == ZsEtcType.car) {
                RouterManager.next(mContext, ZSObuActivationActivity.class, getIntent().getExtras());
            } else if (obuHandle == OBUHandle.OpenCardAndOpenCard && zsEtcType == ZsEtcType.truck) {
                RouterManager.next(mContext, ZSTruckObuActivationActivity.class, getIntent().getExtras());

            }


        });
    }

    @Override
    public int getContentView() {
        // Layout inflated into the binding returned by getContentViewBinding.
        return R.layout.activity_obu_activtion_ready;
    }
}
