/*
 * Shows the signed-in staff member's profile and a menu of entries, each opening another screen
 * through RouterManager. initData fills the header from the user cached in UserManager and wires
 * the click listeners. Each onResume then fetches the employee from Api, stores it in mUserInfo
 * and back into UserManager, and repaints the same fields. onHiddenChanged separately decides
 * whether the seal-centre entry appears, using a SysConfig row in the inherited realm. User type 4
 * hides the team-performance and people-management entries in both painting paths.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.AmountActivity;
import com.evsavex.etc.staff.activity.DownloadAppActivity;
import com.evsavex.etc.staff.activity.ModifyUserActivity;
import com.evsavex.etc.staff.activity.OneselfPerformanceActivity;
import com.evsavex.etc.staff.activity.PaymentRecordActivity;
import com.evsavex.etc.staff.activity.PeopleManagerActivity;
import com.evsavex.etc.staff.activity.RecommendActivity;
import com.evsavex.etc.staff.activity.SealOrderActivity;
import com.evsavex.etc.staff.activity.SettingActivity;
import com.evsavex.etc.staff.activity.TeamPerformanceActivity;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.FragmentUserBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class UserFragment extends BaseFragment {

    private FragmentUserBinding binding;
    /**
     * Set only by a successful employee fetch in onResume, so until that fetch arrives the
     * people-management click does nothing.
     */
    private UserInfo mUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentUserBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // The cached user lets the header show something before the fetch in onResume returns.
        // With no cached user the views keep their layout defaults, but the listeners below are
        // still attached.
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        if (curUser != null) {
            // Views are touched only while the host activity is alive. A null, finishing or
            // destroyed activity skips the whole update.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                binding.name.setText(curUser.name);
                binding.head.setUserHead(curUser.headUrl);
                binding.companyName.setText(curUser.companyName);
                binding.deptName.setText(curUser.deptName);
                // Type 4 gets neither the team-performance nor the people-management entry, and
                // every other type shows both.
                binding.teamPerformance.setVisibility(curUser.type == 4 ? View.GONE : View.VISIBLE);
                binding.peopleManager.setVisibility(curUser.type == 4 ? View.GONE : View.VISIBLE);
            }
        }
        binding.oneselfPerformance.setOnClickListener(new View.OnClickListener() {//我的业绩
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, OneselfPerformanceActivity.class);
            }
        });
        binding.teamPerformance.setOnClickListener(new View.OnClickListener() {//团队业绩
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, TeamPerformanceActivity.class);
            }
        });
        binding.qrcode.setOnClickListener(new View.OnClickListener() {//推荐
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, RecommendActivity.class);
            }
        });
        binding.sealManager.setOnClickListener(new View.OnClickListener() {//出单中心
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, SealOrderActivity.class);
            }
        });
        binding.peopleManager.setOnClickListener(new View.OnClickListener() {//人员管理
            @Override
            public void onClick(View v) {
                // Reads the server copy in mUserInfo, not the cached curUser, so taps made before
                // the first successful fetch are ignored.
                if (mUserInfo != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("deptId", mUserInfo.realmGet$deptId());
                    // The user's company id is passed under the key channelId.
                    bundle1.putString("channelId", mUserInfo.realmGet$companyId());
                    bundle1.putInt("type", 2);
                    bundle1.putString("title", "人员管理");
                    bundle1.putBoolean("isCreate", true);
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle1);
                }
            }
        });
        binding.paymentRecord.setOnClickListener(new View.OnClickListener() {//提现记录
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, PaymentRecordActivity.class);
            }
        });
        binding.amount.setOnClickListener(new View.OnClickListener() {//我的余额
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, AmountActivity.class);
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {//设置
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, SettingActivity.class);
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {//修改用户信息
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes whatever name the header currently displays, whether cached or fetched,
                // to the edit screen.
                bundle.putString("name", binding.name.getText().toString());
                RouterManager.next(mContext, ModifyUserActivity.class, bundle);
            }
        });
        binding.downloadApp.setOnClickListener(view -> {
            RouterManager.next(mContext, DownloadAppActivity.class);
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Seal-centre visibility is worked out only when the fragment goes from hidden to shown.
        if (!hidden) {
            // Looks up the first SysConfig row named ql_info_cmp and detaches it with
            // copyFromRealm before reading its value.
            SysConfig sysConfig = realm.where(SysConfig.class)
                    .equalTo("name", "ql_info_cmp").findFirst();
            if (sysConfig != null) {
                sysConfig = realm.copyFromRealm(sysConfig);
                UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
                // The entry is shown only when the config value contains the user's companyId as a
                // substring. A missing row, a null value or no cached user all hide it.
                if (sysConfig.value != null && curUser != null &&
                        sysConfig.value.contains(curUser.companyId)) {//出单中心
                    binding.sealManager.setVisibility(View.VISIBLE);
                } else {
                    binding.sealManager.setVisibility(View.GONE);
                }
            } else {
                binding.sealManager.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the header is refreshed when the user returns from a
        // screen opened here, such as the profile editor.
        Api.getInstance(mContext).getEmployee(null).subscribe(new FilterSubscriber<UserInfo>(mContext) {
            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null) {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        mUserInfo = userInfo;
                        // Writes the fresh user back into UserManager with the application
                        // context, so the next initData starts from it.
                        UserManager.getInstance(mContext.getApplicationContext()).setCurUser(userInfo);
                        binding.name.setText(userInfo.realmGet$name());
                        binding.head.setUserHead(userInfo.realmGet$headUrl());
                        binding.companyName.setText(userInfo.realmGet$companyName());
                        binding.deptName.setText(userInfo.realmGet$deptName());
                        binding.teamPerformance.setVisibility(userInfo.realmGet$type() == 4 ? View.GONE : View.VISIBLE);
                        binding.peopleManager.setVisibility(userInfo.realmGet$type() == 4 ? View.GONE : View.VISIBLE);
                    }
                }
            }

            // Failures are left to FilterSubscriber's own handling, and the header keeps whatever
            // it last showed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }
}
