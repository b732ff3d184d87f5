/*
 * Shows one employee's details for editing and lets the user save changes or deregister the
 * employee. The employee id comes from the emId intent extra and the starting department id from
 * deptId. onResume reloads the employee, and setup loads the department list once for the picker.
 * The department row opens a picker only when the loaded employee allows department changes and
 * the list is present; picking sets deptId and the shown name. Save validates the fields and sends
 * UpdateEmReq, the top-right button confirms and calls deleteEm, and success of either closes the
 * screen.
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
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.DeptInfo;
import com.evsavex.etc.staff.databinding.ActivityPeopleInfoBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.UpdateEmReq;

import java.util.List;

public class PeopleInfoActivity extends StaffTopBarBaseActivity {

    private ActivityPeopleInfoBinding binding;
    /**
     * Null until getData succeeds; while it is null the department row ignores clicks.
     */
    private UserInfo userInfo;
    /**
     * Filled by getDeptList; the picker's first-level index maps straight into it.
     */
    private List<DeptInfo> list;
    /**
     * Department id sent on save. It starts from the intent extra and changes only when a
     * department is picked, not when getData shows the employee's department name.
     */
    private String deptId;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPeopleInfoBinding) getContentViewBinding();
        setTitle("员工信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        deptId = getIntentString("deptId");
        setTopRightButton("注销");

        getDeptList();

        binding.dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both the server's isUpdateDept flag and a loaded list: a null userInfo or
                // a disallowed change makes the click do nothing, while an empty or missing list
                // shows a failure message.
                if (userInfo != null && userInfo.realmGet$isUpdateDept()) {
                    if (!StringUtils.isListEmpty(list)) {
                        //条件选择器初始化
                        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Only the first picker level is used, since setPicker receives a
                                // single list; options2 and options3 are ignored.
                                DeptInfo bean = list.get(options1);
                                deptId = bean.id;
                                binding.dept.setText(bean.name);
                            }
                        }).build();
                        pvCustomOptions.setPicker(list);
                        pvCustomOptions.show();
                    } else {
                        showMessage("获取部门信息失败");
                    }
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dept = binding.dept.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();
                String idcard = binding.idcard.getText();
                // Checks run in the order department, name, ID card, phone, phone format, and the
                // first failure shows its message and stops; an empty name with an empty phone
                // reports only the name.
                if (StringUtils.isEmpty(dept)) {
                    showMessage("请输入部门");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(idcard)) {
                    showMessage("请输入身份证号码");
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

                // The loading dialog is hidden in both onNext and onError, so the dialog shown for
                // this request is closed on either outcome.
                showLoadingDialog();

                UpdateEmReq req = new UpdateEmReq();
                req.mobileNumber = phone;
                req.name = name;
                req.deptId = deptId;
                req.idCard = idcard;
                // The same emId extra identifies the employee here, in getData and in deleteEm.
                req.emId = getIntentString("emId");
                Api.getInstance(mContext).updateEm(req)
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
    public void onRightMenuClick(View v) {
        DialogBaseManager.showYesNoDialog(mContext, "确认注销该员工？", "注销", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deregisters the employee; any other button does nothing
                // here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext).deleteEm(getIntentString("emId"))
                            .subscribe(new FilterSubscriber<Object>(mContext) {
                                @Override
                                public void onNext(Object o) {
                                    hideLoadingDialog();
                                    showMessage("注销成功");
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

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the fields from the server, replacing what the fields
        // held before the screen returned.
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_people_info;
    }

    /**
     * Runs once from initContentData. A failure leaves list unset, so later department clicks show
     * the failure message instead of a picker.
     */
    private void getDeptList() {
        showLoadingDialog();
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> o) {
                hideLoadingDialog();
                list = o;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        Api.getInstance(mContext).getEmployee(getIntentString("emId"))
                .subscribe(new FilterSubscriber<UserInfo>(mContext) {
                    @Override
                    public void onNext(UserInfo o) {
                        hideLoadingDialog();
                        // A null body leaves userInfo and the shown fields as they were.
                        if (o != null) {
                            userInfo = o;
                            // isUpdateDept also decides whether the row shows its more image,
                            // matching whether a click opens the picker.
                            if (userInfo.realmGet$isUpdateDept()) {
                                binding.dept.setImgMore(true);
                            } else {
                                binding.dept.setImgMore(false);
                            }
                            binding.dept.setText(userInfo.realmGet$deptName());
                            binding.name.setText(userInfo.realmGet$name());
                            binding.phone.setText(userInfo.realmGet$mobileNumber());
                            binding.idcard.setText(userInfo.realmGet$idCard());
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
