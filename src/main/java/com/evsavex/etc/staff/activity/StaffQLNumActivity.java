/*
 * Lets the user enter a name and an employee number, then save them with biz value 2. On start,
 * empQuery loads any saved record with that biz value. It fills the fields and sets isUpdate,
 * which tells submit whether to call updateCfg or empCfg. After each successful save, empQuery
 * runs again, so the fields and isUpdate reflect what the server now holds.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EmpCfg;
import com.evsavex.etc.staff.databinding.ActivityStaffQlNumBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class StaffQLNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffQlNumBinding binding;
    /**
     * Written only in empQuery's onNext; submit reads it to pick updateCfg over empCfg. It starts
     * false, so a submit made before the first query returns creates a record rather than updating
     * one.
     */
    private boolean isUpdate = false;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffQlNumBinding) getContentViewBinding();
        setTitle("齐鲁员工编号");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The initial load runs once here; later loads happen only after a successful submit.
        empQuery();
    }

    private void empQuery() {
        Api.getInstance(mContext).empQuery(2).subscribe(new FilterSubscriber<EmpCfg>(mContext) {
            @Override
            public void onNext(EmpCfg cfg) {
                // A saved record needs a non-null cfg, biz 2 and a non-empty number; a null
                // response, another biz or an empty number all take the else branch. Both branches
                // enable the fields and show the button; they differ only in isUpdate and in
                // whether the fields are prefilled or cleared.
                if (cfg != null && cfg.biz == 2 && !StringUtils.isEmpty(cfg.no)) {
                    isUpdate = true;
                    binding.name.setEnabled(true);
                    binding.inNum.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.name.setText(cfg.name);
                    binding.inNum.setText(cfg.no);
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
                // The text shown is the error field, read after the base subscriber has handled
                // the exception.
                showMessage(error);
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        String name = binding.name.getText();
        String inNum = binding.inNum.getText();
        // Name is checked before number, so when both are empty only the name prompt appears and
        // nothing is sent.
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(inNum)) {
            showMessage("请输入齐鲁员工编号");
            return;
        }
        EmpCfg empCfg = new EmpCfg();
        empCfg.name = name;
        empCfg.no = inNum;
        // Uses the same biz value that empQuery requests and checks, so the next query finds the
        // record written here.
        empCfg.biz = 2;
        showLoadingDialog();
        // The loading dialog is hidden in every callback of both branches, so each request ends
        // with it closed.
        if (isUpdate) {
            Api.getInstance(mContext).updateCfg(empCfg).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object o) {
                    hideLoadingDialog();
                    showMessage("更新成功");
                    // Re-querying refreshes isUpdate: after a successful create that the server
                    // then returns, the next submit goes through updateCfg.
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
                public void onNext(Object object) {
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
        return R.layout.activity_staff_ql_num;
    }
}
