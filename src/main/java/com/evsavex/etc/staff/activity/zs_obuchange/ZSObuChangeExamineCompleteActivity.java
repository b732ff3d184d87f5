/*
 * Shows the result of an OBU replacement review from the isSuccess and remark extras. On success,
 * the complete button forwards the incoming extras, with isSuccess removed and obuhandle set to
 * the ObuChange ordinal, to ZsObuChangeUploadCarImageActivity, then closes. On failure, the page
 * shows the remark and a resubmit button that just closes it.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.databinding.ActivityObuchangeExamineCompleteBinding;

/**
 * OBU更换审核结果页
 */
public class ZSObuChangeExamineCompleteActivity extends StaffTopBarBaseActivity {
    ActivityObuchangeExamineCompleteBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityObuchangeExamineCompleteBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        String remark = getIntentString("remark");
        getIntentString("recordId");

        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("审核成功");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.btnComplete.setVisibility(View.VISIBLE);
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);

            // An empty or missing remark leaves the reason line blank rather than showing the
            // prefix alone.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);

        }

        // Resubmit only finishes this page, which returns to the screen that opened it.
        binding.btnReSubmit.setOnClickListener(v -> finish());

        binding.btnComplete.setOnClickListener(v -> {
            Bundle data = getIntent().getExtras();
            // isSuccess is removed so this page's result flag is not passed on; obuhandle is
            // stored as an ordinal, which receivers turn back into a value with
            // OBUHandle.values().
            data.remove("isSuccess");
            data.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
            RouterManager.next(mContext, ZsObuChangeUploadCarImageActivity.class, data);
            finish();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        hideDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
