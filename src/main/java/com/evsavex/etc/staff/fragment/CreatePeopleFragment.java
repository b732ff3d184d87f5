/*
 * Form for creating an employee in a department. initData fills the department field with the
 * signed-in user's department and loads the department list, which the picker shows and which can
 * replace deptId. On submit the department, name, phone and ID card must be present and the phone
 * must pass StringUtils.isMobile. A CreateEmReq is then posted and the activity closes on success.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.DeptInfo;
import com.evsavex.etc.staff.databinding.FragmentCreatePeopleBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.CreateEmReq;

import java.util.List;

/**
 * 新建员工界面
 */
public class CreatePeopleFragment extends BaseFragment {

    private FragmentCreatePeopleBinding binding;

    /**
     * May be null, and then the department field starts blank and deptId null.
     */
    private UserInfo userInfo;
    /**
     * Stays null until getDeptList succeeds; the picker only opens when it holds at least one
     * department.
     */
    private List<DeptInfo> list;
    /**
     * Department id sent as req.deptId, first the user's own and then whatever the picker selects.
     */
    private String deptId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_people;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentCreatePeopleBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null) {
            deptId = userInfo.deptId;
            binding.dept.setText(userInfo.deptName);
        }
        // Started at once so the picker is ready; this request shows its own loading dialog.
        getDeptList();

        binding.dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isListEmpty(list)) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The picker gets a single-level list, so options1 is the index into
                            // list.
                            DeptInfo info = list.get(options1);
                            deptId = info.id;
                            binding.dept.setText(info.name);
                        }
                    }).build();
                    pvOptions.setPicker(list);
                    pvOptions.show();
                } else {
                    showMessage("获取部门信息失败");
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The department text is read only for the emptiness check; the request sends
                // deptId.
                String dept = binding.dept.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();
                String idcard = binding.idcard.getText();
                Log.e("tag","新建人员");
                // Checks run in order: department, name, phone present, ID card present, then
                // phone format last, so an empty ID card is reported before a bad phone number.
                if (StringUtils.isEmpty(dept)) {
                    showMessage("请输入部门");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(idcard)) {
                    showMessage("请输入身份证号码");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }

                // Hidden again by both onNext and onError.
                showLoadingDialog();
                CreateEmReq req = new CreateEmReq();
                req.mobileNumber = phone;
                req.name = name;
                req.deptId = deptId;
                req.idCard = idcard;
                Api.getInstance(mContext).createEm(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("创建成功");
                        // Closes the hosting activity once the employee is created.
                        getActivity().finish();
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

    /**
     * Fetches departments behind a loading dialog and stores them in list; on failure list keeps
     * its old value and the error text is shown.
     */
    private void getDeptList() {
        showLoadingDialog();
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                hideLoadingDialog();
                list = deptInfos;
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
