/*
 * Searches companies by name and returns the tapped one to the caller as an EnterpriseInfo extra
 * "enterprise" with RESULT_OK. Typing is debounced: each change cancels the pending search
 * Runnable and posts a new one 500 ms later, so only a pause in typing sends a request. Results
 * are wrapped as EnterpriseMenuItem rows. Each row's click sets the result and finishes the
 * activity. onDestroy removes any pending Runnable.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.databinding.ActivitySearchEnterpriseBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.EnterpriseMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业搜索
 */
public class SearchEnterpriseActivity extends StaffTopBarBaseActivity {

    ActivitySearchEnterpriseBinding binding;


    /**
     * The most recently posted search, kept so the next keystroke or onDestroy can cancel it.
     */
    Runnable runEnterpriseChanged;

    @Override
    public int getContentView() {
        return R.layout.activity_search_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySearchEnterpriseBinding) getContentViewBinding();
        setTitle("企业搜索");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.etEnterprise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling first means a burst of keystrokes sends only one request, 500 ms
                // after the last one.
                if (runEnterpriseChanged != null) {
                    binding.etEnterprise.removeCallbacks(runEnterpriseChanged);
                }
                // Emptying the field shows a prompt instead of searching. The old pending search
                // has already been cancelled just above.
                if (binding.etEnterprise.getText().length() == 0) {
                    showMessage("请输入企业名称");
                } else {
                    binding.etEnterprise.postDelayed(runEnterpriseChanged = new Runnable() {
                        @Override
                        public void run() {
                            // The text is checked again when the Runnable fires, and the current
                            // field text is sent rather than the text at posting time.
                            if (binding.etEnterprise.getText().length() > 0) {
                                searchCompany(binding.etEnterprise.getText().toString(), false);
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        // Removes any pending search so it does not run after the screen is gone.
        if (runEnterpriseChanged != null) {
            binding.etEnterprise.removeCallbacks(runEnterpriseChanged);
        }
        super.onDestroy();
    }

    /**
     * With isShowMessage false, as from the text watcher, a null or empty result takes the else
     * branch and passes an empty list to addItems.
     */
    public void searchCompany(String company, boolean isShowMessage) {
        Api.getInstance(this).searchCompany(company).subscribe(new FilterSubscriber<List<EnterpriseInfo>>(mContext) {
            @Override
            public void onNext(List<EnterpriseInfo> enterpriseInfoList) {
                if (isShowMessage && (enterpriseInfoList == null || enterpriseInfoList.size() == 0)) {
                    showMessage("未查询到相关企业");
                } else {
                    ArrayList<MultiTypeAdapter.IItem> iItemArrayList = new ArrayList<>();
                    if (enterpriseInfoList != null) {
                        for (EnterpriseInfo enterpriseInfo : enterpriseInfoList) {
                            EnterpriseMenuItem enterpriseMenuItem = new EnterpriseMenuItem(enterpriseInfo);
                            enterpriseMenuItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the EnterpriseInfo from the clicked view's tag.
                                    EnterpriseInfo item = (EnterpriseInfo) v.getTag();
                                    Intent intent = new Intent();
                                    intent.putExtra("enterprise", item);
                                    // STCheckEnterpriseEtcActivity.onActivityResult reads this
                                    // result under the key "enterprise".
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                            iItemArrayList.add(enterpriseMenuItem);
                        }
                    }
                    binding.rvEnterprise.addItems(false, iItemArrayList);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);

            }
        });
    }

}
