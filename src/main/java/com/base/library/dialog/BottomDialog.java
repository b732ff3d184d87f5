/*
 * All setup happens in the constructor, so the dialog can be shown as soon as it is built. The
 * layout is inflated through data binding and set as content. The window is then anchored to the
 * bottom, given a slide animation style, and stretched to full width at the height of its content.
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
 * Dialog along the bottom edge, full width, sliding in, showing the given data-binding layout.
 */
public class BottomDialog extends Dialog {

    private ViewDataBinding viewBinding;

    public BottomDialog(Context context, int layoutId) {
        super(context, R.style.BaseBottomDialog);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        // When data binding yields no binding, the layout is inflated as a plain view, and
        // getViewBinding then returns null.
        View root = viewBinding != null ? viewBinding.getRoot() : LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BaseBottomDialogAnimation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public ViewDataBinding getViewBinding() {
        return viewBinding;
    }
}
