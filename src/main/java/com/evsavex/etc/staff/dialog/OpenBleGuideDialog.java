/*
 * Shows a guide to activating Bluetooth OBU devices as a dialog fragment. The content scales in on
 * creation and scales out before the fragment closes. The end listener of the closing animation
 * performs the actual dismissal, and the dismiss override routes through it, so both the close
 * icon and calls to dismiss play the exit animation.
 */
package com.evsavex.etc.staff.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.library.dialog.BaseDialogFragment;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.DialogFragmentBleGuideBinding;
import com.evsavex.etc.staff.item.BleGuideItem;

public class OpenBleGuideDialog extends BaseDialogFragment {
    DialogFragmentBleGuideBinding viewBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewBind = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ble_guide, null, false);
        // A one-column grid lays the guide entries out as a vertical list. Each of the two entries
        // gives a device title, the same insert, remove, insert card step and an image.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        viewBind.rvData.setLayoutManager(layoutManager);
        viewBind.rvData.addItem(new BleGuideItem("中国交通蓝牙OBU激活", "快速插卡-拔卡-插卡", R.mipmap.image_obu_ble_jt));
        viewBind.rvData.addItem(new BleGuideItem("万科科技蓝牙OBU激活", "快速插卡-拔卡-插卡", R.mipmap.image_obu_ble_wk));
        viewBind.ivClose.setOnClickListener((view) -> {
            animClose();
        });
        animStart();
        return viewBind.getRoot();
    }

    private void animStart() {
        AnimatorSet animatorSet = new AnimatorSet();
        // rlContent grows from scale 0 to 1 on both axes while viewBackground fades in. All three
        // animators run together for 250 ms.
        animatorSet.play(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleX", new float[]{0.0F, 1.0F})).with(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleY", new float[]{0.0F, 1.0F})).with(ObjectAnimator.ofFloat(viewBind.viewBackground, "alpha", new float[]{0.0F, 1.0F}));
        animatorSet.setDuration(250);
        animatorSet.start();
    }

    private void animClose() {
        AnimatorSet animatorSet = new AnimatorSet();
        // This is the reverse of animStart over the same 250 ms: content shrinks from 1 to 0 and
        // the background fades out.
        animatorSet.play(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleX", new float[]{1.0F, 0.0F})).with(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleY", new float[]{1.0F, 0.0F})).with(ObjectAnimator.ofFloat(viewBind.viewBackground, "alpha", new float[]{1.0F, 0.0F}));
        animatorSet.setDuration(250);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calling dismiss here would re-enter the override and start another closing
                // animation. dismissAllowingStateLoss removes the fragment directly and does not
                // throw if the host's state is already saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    // Dismissal runs through the closing animation, which dismisses the fragment when it ends.
    @Override
    public void dismiss() {
        animClose();
    }
}
