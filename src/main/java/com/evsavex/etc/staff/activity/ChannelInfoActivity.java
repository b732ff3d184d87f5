/*
 * Lets staff edit one external channel, keyed by the intent extra "channelId", and take it
 * offline. The department list is fetched once when data is first set up and kept in list; company
 * details are fetched again on every onResume to fill the text fields. Picking a parent department
 * stores its id in pdeptId, which the confirm button sends with the edited fields in an
 * UpdateChannelReq. The right menu asks for confirmation and then deletes the channel; both the
 * update and the delete close the screen on success.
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
import com.evsavex.etc.staff.bean.CompanyInfo;
import com.evsavex.etc.staff.bean.DeptInfo;
import com.evsavex.etc.staff.databinding.ActivityChannelInfoBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.UpdateChannelReq;

import java.util.List;

public class ChannelInfoActivity extends StaffTopBarBaseActivity {
    private ActivityChannelInfoBinding binding;
    /**
     * Filled asynchronously by getDeptList, so it can still be unset when the user taps the
     * department field.
     */
    private List<DeptInfo> list;
    /**
     * Set only by the picker; getData fills the department text from managerDept but never sets
     * this id, so saving without picking sends no department id.
     */
    private String pdeptId;

    @Override
    public int getContentView() {
        return R.layout.activity_channel_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityChannelInfoBinding) getContentViewBinding();
        setTitle("渠道信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getDeptList();
        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If isListEmpty reports no departments, a failure message is shown instead of a
                // picker.
                if (!StringUtils.isListEmpty(list)) {
                    OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row index in the same list passed to setPicker, so
                            // picking the third row gives list.get(2).
                            DeptInfo item = list.get(options1);
                            pdeptId = item.id;
                            binding.parentDept.setText(item.name);
                        }
                    }).build();
                    pvNoLinkOptions.setPicker(list);
                    pvNoLinkOptions.show();
                } else {
                    showMessage("获取部门信息失败");
                }
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String channel = binding.channel.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();
                // Only the department text is checked; channel, name and phone are sent as read,
                // even when blank.
                if (StringUtils.isEmpty(binding.parentDept.getText())) {
                    showMessage("请选择所属部门");
                    return;
                }
                showLoadingDialog();
                UpdateChannelReq req = new UpdateChannelReq();
                req.mobile = phone;
                // The channel field maps to name, the contact name to managerName, and the phone
                // to mobile.
                req.name = channel;
                req.managerName = name;
                req.channelId = getIntentString("channelId");
                req.pdeptId = pdeptId;
                Api.getInstance(mContext).updateChannel(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("更新成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handler runs first, then the dialog is hidden and error is
                        // shown.
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
            }
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        DialogBaseManager.showYesNoDialog(mContext, "确认下线该渠道？", "下线", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the delete; the negative button just closes the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext).deleteChannel(getIntentString("channelId")).subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            showMessage("下线成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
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
        // Reloading on each resume replaces any unsaved edits in the fields with server values.
        getData();
    }

    private void getData() {
        showLoadingDialog();
        Api.getInstance(mContext).getCompany(getIntentString("channelId")).subscribe(new FilterSubscriber<CompanyInfo>(mContext) {
            @Override
            public void onNext(CompanyInfo companyInfo) {
                hideLoadingDialog();
                // A null response leaves the fields as they were.
                if (companyInfo != null) {
                    binding.channel.setText(companyInfo.name);
                    binding.name.setText(companyInfo.managerName);
                    binding.phone.setText(companyInfo.managerPhone);
                    binding.parentDept.setText(companyInfo.managerDept);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void getDeptList() {
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                // Replaces any earlier list by reference; the picker reads it at tap time.
                list = deptInfos;
            }

            // No loading dialog is shown for this call, so none is hidden here.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
            }
        });

    }
}
