/*
 * Form for creating a channel under a parent department. initData fills the parent field with the
 * signed-in user's department and starts loading the department list for the picker. The picker
 * and the prefill both write pdeptId, which the submit button then sends. On submit the fields are
 * checked in a fixed order, a CreateChannelReq is posted, and on success the hosting activity is
 * closed.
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
import com.evsavex.etc.staff.databinding.FragmentCreateChannelBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.CreateChannelReq;

import java.util.List;

public class CreateChannelFragment extends BaseFragment {

    private FragmentCreateChannelBinding binding;
    /**
     * May be null, and then the parent field stays blank and pdeptId stays null until the user
     * picks a department.
     */
    private UserInfo userInfo;
    /**
     * Filled by getDeptList; it stays null until that request succeeds, so a tap before then, or
     * after a failure, shows the failure message instead of the picker.
     */
    private List<DeptInfo> list;
    /**
     * Department id sent with the request; it starts as the user's own department and is replaced
     * by the picker choice.
     */
    private String pdeptId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_channel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentCreateChannelBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null) {
            pdeptId = userInfo.deptId;
            binding.parentDept.setText(userInfo.deptName);
        }
        // Fetched right away so the picker has data when first tapped; a loading dialog covers the
        // wait.
        getDeptList();

        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isListEmpty(list)) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // setPicker gets a single list, so only options1 is used, as an index
                            // into list.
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
                String name = binding.channel.getText();
                String managerName = binding.name.getText();
                String mobile = binding.phone.getText();
                // The shown department text is read only to check that one is set; the id actually
                // sent is pdeptId.
                String dept = binding.parentDept.getText();
                String idcard=binding.idcard.getText();
                Log.d("tag","新建渠道");
                // Checks run in order: channel name, department, manager name, mobile present,
                // mobile format, ID card present. The first failure shows its message and returns
                // without a request, and the ID card is only checked for being non-empty.
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入渠道名称");
                    return;
                }
                if (StringUtils.isEmpty(dept)) {
                    showMessage("请选择所属部门");
                    return;
                }
                if (StringUtils.isEmpty(managerName)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(mobile)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(mobile)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(idcard)){
                    showMessage("请输入身份证号码");
                    return;
                }

                // Both callbacks hide this dialog, on success and on error.
                showLoadingDialog();
                CreateChannelReq req = new CreateChannelReq();
                req.mobile = mobile;
                req.name = name;
                req.managerName = managerName;
                req.pdeptId = pdeptId;
                req.managerIdCard=idcard;
                Api.getInstance(mContext).createChannel(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("创建成功");
                        // Closing the activity returns the user to the previous screen after a
                        // successful create.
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
     * Loads the departments for the picker behind a loading dialog; on error list keeps its
     * previous value and the error text is shown.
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
