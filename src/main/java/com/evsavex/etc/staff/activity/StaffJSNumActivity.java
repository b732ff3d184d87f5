/*
 * Lets a staff member view and save their employee name and number for business type 3. At start,
 * and after each successful save, empQuery fetches the record and sets isUpdate. submit reads that
 * flag to choose between updating through updateCfg and creating through empCfg. Both query
 * outcomes enable the input fields and show the submit button, so only the field contents and the
 * flag differ.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EmpCfg;
import com.evsavex.etc.staff.databinding.ActivityStaffJsNumBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class StaffJSNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffJsNumBinding binding;
    /**
     * Set only in empQuery's onNext. It stays false until the first query returns and keeps its
     * last value if a query fails, so a submit in either window takes the create path.
     */
    private boolean isUpdate = false;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffJsNumBinding) getContentViewBinding();
        setTitle("交行员工编号");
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
        Api.getInstance(mContext).empQuery(3).subscribe(new FilterSubscriber<EmpCfg>(mContext) {
            @Override
            public void onNext(EmpCfg empCfg) {
                // A record counts as existing only when it is non-null, has biz 3 and has a
                // non-empty number. For example, a returned record with biz 1 and a number counts
                // as absent, clears the fields and leaves submit on the create path.
                if (empCfg != null && empCfg.biz == 3 && !StringUtils.isEmpty(empCfg.no)) {
                    isUpdate = true;
                    binding.name.setEnabled(true);
                    binding.inNum.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);

                    binding.name.setText(empCfg.name);
                    binding.inNum.setText(empCfg.no);
                } else {
                    isUpdate = false;
                    binding.name.setEnabled(true);
                    binding.inNum.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);

                    binding.name.setText("");
                    binding.inNum.setText("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    private void submit() {
        // The name is checked before the number, so only the first missing field is reported and
        // nothing is sent.
        String name = binding.name.getText();
        String inNum = binding.inNum.getText();
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(inNum)) {
            showMessage("请输入交行员工编号");
            return;
        }
        // A new object carries only name, no and biz 3. Any other fields of the stored record are
        // not sent.
        EmpCfg empCfg = new EmpCfg();
        empCfg.name = name;
        empCfg.no = inNum;
        empCfg.biz = 3;
        showLoadingDialog();
        if (isUpdate) {
            Api.getInstance(mContext).updateCfg(empCfg).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object result) {
                    hideLoadingDialog();
                    showMessage("更新成功");
                    // Re-querying refreshes the fields and isUpdate. After a first successful
                    // create the record now exists, so the next submit goes to updateCfg.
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
        return R.layout.activity_staff_js_num;
    }
}
