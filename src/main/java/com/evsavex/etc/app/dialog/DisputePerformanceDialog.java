/*
 * Dialog fragment that shows the reason for a dispute and how it was handled, with slide-in and
 * slide-out animations. onCreateView inflates dialog_dispute_performance and fills the reason and
 * treatment from the "reason" and "treatment" arguments. It then fades the background in while
 * sliding the panel up from the bottom of the screen. The next button, the close icon and dismiss
 * all go through close. close plays the reverse animation once and then removes the fragment.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogDisputePerformanceBinding;

public class DisputePerformanceDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every back-key event except ACTION_UP, including the down event.
                // ACTION_UP is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    DialogDisputePerformanceBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent. The returned root becomes the fragment's content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_dispute_performance, null, false);
        initViewData();
        initListener();
        return binding.getRoot();
    }

    String reason;
    String treatment;

    public void initViewData() {
        if (getArguments() != null) {
            reason = getArguments().getString("reason");
            treatment = getArguments().getString("treatment");
        }

        // A missing or empty argument leaves the text defined in the layout.
        if (!StringUtils.isEmpty(reason)) {
            binding.tvReason.setText(reason);
        }

        if (!StringUtils.isEmpty(treatment)) {
            binding.tvTreatment.setText(treatment);
        }

        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1f);
        // The panel starts one screen height below the top (y = screen height) and moves to y = 0
        // over 200 ms while the background fades in.
        ObjectAnimator buttomAnim = ObjectAnimator.ofFloat(binding.viewLayout, "y", height, 0f);
        animSet.play(bgAnim).with(buttomAnim);
        animSet.setDuration(200);
        animSet.start();
    }

    public void initListener() {
        binding.btnNext.setOnClickListener(view -> {
            close();
        });
        binding.ivClose.setOnClickListener(view -> {
            close();
        });
    }

    /**
     * Set on the first close, so repeated taps or dismiss calls start only one exit animation.
     */
    boolean isClose;

    public void close() {
        if (isClose) {
            return;
        }
        isClose = true;
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1f, 0f);
        ObjectAnimator buttomAnim = ObjectAnimator.ofFloat(binding.viewLayout, "y", 0f, height);
        animSet.play(bgAnim).with(buttomAnim);
        animSet.setDuration(200);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal happens on both end and cancel, so the fragment still goes away if the
                // animation is interrupted. The state-loss variant lets it run even after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * Routes every dismiss through the exit animation. Actual removal uses
     * dismissAllowingStateLoss, which does not call this override again.
     */
    @Override
    public void dismiss() {
        close();
    }

}
