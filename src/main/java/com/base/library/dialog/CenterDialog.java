/*
 * All setup happens in the constructor, so the dialog can be shown as soon as it is built. Content
 * comes from data binding when a binding is produced, and from a plain inflate otherwise. The
 * window is then centred and sized.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * Centred dialog on a transparent window, 80 % of the screen wide, showing the given data-binding
 * layout.
 */
public class CenterDialog extends Dialog {

    private ViewDataBinding viewBinding;

    public CenterDialog(Context context, int layoutId) {
        super(context, R.style.BaseCenterDialog);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        // Without a binding, the plain view is used and getViewBinding returns null.
        View root = viewBinding != null ? viewBinding.getRoot() : LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a display 1080 px wide gives a window 864 px wide; the cast drops any
            // fraction.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public ViewDataBinding getViewBinding() {
        return viewBinding;
    }
}
