/*
 * Shows and edits one department, identified by the "deptId" intent extra. Every onResume reloads
 * that department's details through getDept. initContentData fetches all departments once to feed
 * the parent picker. pdeptId is shared state: it is set from the loaded details, replaced by a
 * picker choice, and sent with updateDept. The top-right delete button asks for confirmation,
 * calls deleteDept, and then finishes both PeopleManagerActivity.instance and this screen.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.DeptInfo;
import com.evsavex.etc.staff.databinding.ActivityDeptInfoBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.UpdateDeptReq;

import java.util.List;

/**
 * 部门信息
 */

public class DeptInfoActivity extends StaffTopBarBaseActivity{

    private ActivityDeptInfoBinding binding;
    /**
     * Filled asynchronously by getDeptList. Until it arrives, or if it comes back empty, the
     * parent picker shows a failure message instead of opening.
     */
    private List<DeptInfo> list;
    /**
     * Holds the parent id sent with the update. It may still be null if neither getData nor the
     * picker has set it.
     */
    private String pdeptId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityDeptInfoBinding)getContentViewBinding();
        setTitle("部门信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The button labelled here routes taps to onRightMenuClick.
        setTopRightButton("删除");
        getDeptList();

        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!StringUtils.isListEmpty(list)){
                    OptionsPickerView categoryPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            // options1 indexes the same list passed to setPicker, so the chosen
                            // row maps straight to its DeptInfo.
                            DeptInfo info = list.get(options1);
                            pdeptId = info.id;
                            binding.parentDept.setText(info.name);

                        }
                    }).build();
                    categoryPickerView.setPicker(list);
                    categoryPickerView.show();
                }else {
                    showMessage("获取部门信息失败");
                }
            }
        });


        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the department name is required; an empty manager name or phone is sent as
                // is, and the phone is not format-checked.
                String dept = binding.dept.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();

                if (StringUtils.isEmpty(dept)){
                    showMessage("请输入部门名称");
                    return;
                }

                showLoadingDialog();
                UpdateDeptReq req = new UpdateDeptReq();
                req.mobile = phone;
                req.name = dept;
                req.managerName = name;
                // The same "deptId" extra names the department for getDept, updateDept and
                // deleteDept.
                req.deptId = getIntentString("deptId");
                req.pdeptId = pdeptId;
                Api.getInstance(mContext).updateDept(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                hideLoadingDialog();
                                showMessage("更新成功");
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
        });
    }

    @Override
    public void onRightMenuClick(View view) {
        DialogBaseManager.showYesNoDialog(mContext, "确认删除该部门？", "删除"
                , "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 is DialogInterface.BUTTON_POSITIVE; only that button starts the
                        // delete, and any other choice just closes the dialog.
                        if (which == -1){
                            showLoadingDialog();
                            Api.getInstance(mContext).deleteDept(getIntentString("deptId"))
                                    .subscribe(new FilterSubscriber<Object>(mContext) {
                                        @Override
                                        public void onNext(Object o) {
                                            hideLoadingDialog();
                                            showMessage("删除成功");
                                            // This line needs the static
                                            // PeopleManagerActivity.instance to be non-null when
                                            // the delete succeeds.
                                            PeopleManagerActivity.instance.finish();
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
                });
    }

    private void getDeptList(){
        Api.getInstance(mContext).getDeptList()
                .subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
                    @Override
                    public void onNext(List<DeptInfo> list) {
                        DeptInfoActivity.this.list = list;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    /**
     * The reload on each resume overwrites pdeptId and the form with server values, so a parent
     * picked but not saved is lost when the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        showLoadingDialog();
        Api.getInstance(mContext).getDept(getIntentString("deptId"))
                .subscribe(new FilterSubscriber<DeptInfo>(mContext) {
                    @Override
                    public void onNext(DeptInfo info) {

                        hideLoadingDialog();
                        // A null response leaves the fields and pdeptId unchanged.
                        if (info != null){
                            pdeptId = info.pdeptId;
                            binding.dept.setText(info.name);
                            binding.name.setText(info.managerName);
                            binding.phone.setText(info.managerPhone);
                            binding.parentDept.setText(info.pdeptName);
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

    @Override
    public int getContentView() {
        return R.layout.activity_dept_info;
    }
}
