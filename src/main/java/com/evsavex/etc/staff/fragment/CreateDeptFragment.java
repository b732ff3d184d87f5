/*
 * Form for creating a department under a parent department. The parent starts as the signed-in
 * user's department, and the picker, filled by a department list request started in initData, can
 * replace it through pdeptId. On submit only the department name and the parent are required;
 * manager name, mobile and ID card are sent as typed, even when empty. A CreateDeptReq is posted
 * and the activity is closed on success.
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
import com.evsavex.etc.staff.databinding.FragmentCreateDeptBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.CreateDeptReq;

import java.util.List;

public class CreateDeptFragment extends BaseFragment {

    private FragmentCreateDeptBinding binding;

    /**
     * Null when no user is signed in, which leaves the parent field blank and pdeptId null.
     */
    private UserInfo userInfo;
    /**
     * Null until getDeptList succeeds; while null or empty, tapping the parent field only shows a
     * message.
     */
    private List<DeptInfo> list;
    /**
     * Id of the chosen parent department, sent as req.pdeptId.
     */
    private String pdeptId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_dept;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentCreateDeptBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null) {
            pdeptId = userInfo.deptId;
            binding.parentDept.setText(userInfo.deptName);
        }
        getDeptList();

        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isListEmpty(list)) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes list directly, since the picker was given only one
                            // level.
                            DeptInfo info = list.get(options1);
                            pdeptId = info.id;
                            binding.parentDept.setText(info.name);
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
                String name = binding.dept.getText();
                String managerName = binding.name.getText();
                String mobile = binding.phone.getText();
                // The text shown in the parent field is checked for being non-empty, while the
                // request uses pdeptId.
                String dept = binding.parentDept.getText();
                String idcard = binding.idcard.getText();
                Log.d("tag", "新建部门");
                // Only these two fields stop the submit; the manager fields below are not checked,
                // not even the mobile format.
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入部门名称");
                    return;
                }
                if (StringUtils.isEmpty(dept)) {
                    showMessage("请选择所属部门");
                    return;
                }
                // Both result callbacks hide the dialog shown here.
                showLoadingDialog();
                CreateDeptReq req = new CreateDeptReq();
                req.mobile = mobile;
                req.name = name;
                req.managerName = managerName;
                req.pdeptId = pdeptId;
                req.managerIdCard = idcard;
                Api.getInstance(mContext).createDept(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("创建成功");
                        // On success the hosting activity closes and the user goes back to the
                        // previous screen.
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

    //获取部门列表
    private void getDeptList() {
        // The dialog stays up until the department list returns or fails; on failure list keeps
        // its old value.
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
