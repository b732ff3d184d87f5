/*
 * Lets the user choose the server base URL and a test-OBU flag, stored in SPManger under
 * "SP_NET_URL" and "SP_TEST_OBU". On load it checks the radio button whose label holds the saved
 * URL, or falls back to the custom option with the URL put in the text field. Saving writes both
 * values, shows a message, calls Api.clear() and closes the screen.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityChangeAppBinding;
import com.evsavex.etc.staff.http.Api;
import com.base.library.utils.SPManger;

/**
 * 切换网络的
 *
 */
public class AppChangeActivity extends StaffTopBarBaseActivity {

    ActivityChangeAppBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_change_app;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityChangeAppBinding) getContentViewBinding();
        setTitle("环境配置");
    }

    @Override
    public void initContentData(Bundle bundle) {
        String url = (String) SPManger.instance().get("SP_NET_URL", "");
        boolean test = (Boolean) SPManger.instance().get("SP_TEST_OBU", true);

        // The loop stops before the last child of rgUrl. A match sets url to null, which skips the
        // custom fallback below.
        if(url != null){
            for (int i = 0; i < binding.rgUrl.getChildCount() - 1; i++) {
                RadioButton childView = (RadioButton) binding.rgUrl.getChildAt(i);
                if(getRadioButtonUrl(childView).equals(url)){
                    binding.rgUrl.check(childView.getId());
                    url = null;
                    break;
                }
            }

            if(url != null){
                binding.rgUrl.check(R.id.rbtnCustom);
                binding.etCustomUrl.setText(url);
            }
        }


        // The OBU flag defaults to true when nothing has been saved.
        binding.rgOBU.check(test ? R.id.rbtnObuTrue : R.id.rbtnObuFalse);


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkedRadioButtonId = binding.rgUrl.getCheckedRadioButtonId();
                String newUrl;
                // A custom URL must not be empty; otherwise a prompt is shown and nothing is
                // saved.
                if(checkedRadioButtonId == R.id.rbtnCustom){
                    newUrl = binding.etCustomUrl.getText().toString();
                    if(TextUtils.isEmpty(newUrl)){
                        showMessage("请输入自定义地址");
                        return;
                    }
                }else{
                    // For a preset, the URL is taken from the checked button's label, not from a
                    // separate value.
                    RadioButton button = (RadioButton) findViewById(checkedRadioButtonId);
                    newUrl = getRadioButtonUrl(button);
                }

                SPManger.instance().put("SP_NET_URL", newUrl);
                SPManger.instance().put("SP_TEST_OBU", binding.rgOBU.getCheckedRadioButtonId() == R.id.rbtnObuTrue);
                showMessage("保存成功");
                Api.clear();
                finish();
            }
        });
    }

    /**
     * Returns the text between the first "(" and the first ")" of the button label, so a label
     * "Test (abc)" gives "abc".
     */
    public String getRadioButtonUrl(RadioButton button){
        String url = button.getText().toString();
        int start = url.indexOf("(");
        int end = url.indexOf(")");
        return url.substring(start + 1, end);
    }
}
