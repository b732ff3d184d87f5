/*
 * Collects a typed OBU serial fragment and passes it to an OnInput callback. Back presses and
 * outside touches are ignored, so the dialog closes only through its two buttons.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Activity;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.DialogInputObuBinding;

public class InputOBUDialog extends CenterDialog {
    private Activity mContext;
    private OnInput onInput;

    public InputOBUDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    public InputOBUDialog(Activity mContext, OnInput onInput) {
        super(mContext, R.layout.dialog_input_obu);
        this.mContext = mContext;
        this.onInput = onInput;
        DialogInputObuBinding viewBind = (DialogInputObuBinding) getViewBinding();

        viewBind.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = viewBind.num.getText().toString();
                // An empty field shows a toast asking for the last four digits of the OBU serial.
                // Only emptiness is tested, so input such as "12" or "123456" reaches the callback
                // as typed.
                if (StringUtils.isEmpty(s)) {
                    ToastManager.showMessage(mContext, "请输入OBU序列号后四位");
                } else {
                    // With no listener, a non-empty entry leaves the dialog open, because dismiss
                    // runs only after the callback.
                    if (onInput != null) {
                        onInput.input(s);
                        InputOBUDialog.this.dismiss();
                    }
                }
            }
        });

        viewBind.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputOBUDialog.this.dismiss();
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    /**
     * Receives the entered text exactly as typed, before the dialog is dismissed.
     */
    public interface OnInput {
        void input(String obu);
    }
}
