/*
 * Lets the user change their name: the field is prefilled from the "name" intent extra, and submit
 * sends the text to updateName. On success a message is shown and the screen closes; on failure it
 * stays open.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityModifyUserBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class ModifyUserActivity extends StaffTopBarBaseActivity {

    private ActivityModifyUserBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_modify_user;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityModifyUserBinding) getContentViewBinding();

        setTitle("修改名字");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Prefills the input with the name passed in the extra "name" by the opening screen.
        binding.name.setText(getIntentString("name"));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                modify();
            }
        });
    }

    private void modify() {

        String name = binding.name.getText();

        // An empty name is rejected with a prompt before any loading dialog or request.
        if (StringUtils.isEmpty(name)) {

            showMessage("请输入姓名");
            return;
        }

        showLoadingDialog();

        Api.getInstance(mContext).updateName(name)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();

                        showMessage("修改成功");

                        // The screen closes without setResult, so the opening screen has to reload
                        // the name itself.
                        finish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                        // The dialog is hidden and the screen stays open with the typed name, so
                        // the user can submit again.
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
