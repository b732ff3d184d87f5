/*
 * Lets a staff member view and save their employee name and number for business type 1, and shows
 * a paired number (pairNo) that cannot be edited. empQuery fetches the record at start and after
 * each successful save, fills or clears the fields, and sets isUpdate. submit reads that flag to
 * choose between updateCfg and empCfg. Unlike the type-3 screen, the existence check ignores the
 * record's biz value. The pairNo field is shown disabled only when a record exists and is never
 * sent on submit.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EmpCfg;
import com.evsavex.etc.staff.databinding.ActivityStaffNumBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class StaffNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffNumBinding binding;
    /**
     * Set only in empQuery's onNext. It stays false before the first query returns and keeps its
     * previous value when a query fails.
     */
    private boolean isUpdate = false;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffNumBinding) getContentViewBinding();
        setTitle("银行员工编号");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        empQuery();
    }

    private void empQuery() {
        Api.getInstance(mContext).empQuery(1).subscribe(new FilterSubscriber<EmpCfg>(mContext) {
            @Override
            public void onNext(EmpCfg empCfg) {
                // This test needs only no to be non-empty. A record without pairNo is still
                // treated as existing.
                if (empCfg != null && !StringUtils.isEmpty(empCfg.no)) {
                    isUpdate = true;
                    binding.name.setEnabled(true);
                    binding.inNum.setEnabled(true);
                    // The paired number is displayed but disabled, so a user cannot change the
                    // value filled in from pairNo.
                    binding.num.setEnabled(false);
                    binding.btnSubmit.setVisibility(View.VISIBLE);

                    binding.num.setVisibility(View.VISIBLE);
                    binding.name.setText(empCfg.name);
                    binding.inNum.setText(empCfg.no);
                    binding.num.setText(empCfg.pairNo);
                } else {
                    isUpdate = false;
                    binding.name.setEnabled(true);
                    binding.inNum.setEnabled(true);
                    binding.num.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);

                    // With no record the paired-number field is hidden and emptied, even though it
                    // is enabled just above.
                    binding.num.setVisibility(View.GONE);
                    binding.name.setText("");
                    binding.inNum.setText("");
                    binding.num.setText("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    /**
     * Reads only name and inNum. The paired-number field's contents are never read, so pairNo is
     * not part of the request.
     */
    private void submit() {
        String name = binding.name.getText();
        String inNum = binding.inNum.getText();
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(inNum)) {
            showMessage("请输入银行员工编号");
            return;
        }
        EmpCfg empCfg = new EmpCfg();
        empCfg.name = name;
        empCfg.no = inNum;
        // Both updates and creates send biz 1 with the entered name and number, and every other
        // field keeps its default.
        empCfg.biz = 1;
        showLoadingDialog();
        if (isUpdate) {
            Api.getInstance(mContext).updateCfg(empCfg).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object result) {
                    hideLoadingDialog();
                    showMessage("更新成功");
                    empQuery();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        } else {
            Api.getInstance(mContext).empCfg(empCfg).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object result) {
                    hideLoadingDialog();
                    showMessage("提交成功");
                    // After a first create succeeds, the re-query finds the record. It switches
                    // the screen to update mode and shows whatever pairNo the server returns.
                    empQuery();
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

    @Override
    public int getContentView() {
        return R.layout.activity_staff_num;
    }
}
