/*
 * Bottom sheet with album, camera and cancel entries for choosing where a photo comes from. Album
 * and camera each dismiss the sheet first and then call the matching listener method. Cancel only
 * dismisses, and with a null listener the other two entries also just dismiss.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;

/**
 * Bottom sheet offering album, camera or cancel for a photo upload. Album and camera close the
 * sheet and call the listener (most screens leave dismissDialog empty and keep no reference).
 */
public class UploadPhotoDialog extends Dialog {

    private final Context mContext;
    private final IOnClickListener listener;

    public UploadPhotoDialog(Context context, IOnClickListener listener) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPictrueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pictrue, null, false);
        setContentView(binding.getRoot());
        binding.tvViewPictureAlbum.setOnClickListener(v -> {
            // Dismissing before the callback means the sheet is already closing when the listener
            // opens the album or camera screen.
            dismiss();
            if (listener != null) {
                listener.openPicture();
            }
        });
        binding.tvViewPictureCamera.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.openCamera();
            }
        });
        binding.tvViewPictureCancle.setOnClickListener(v -> dismiss());

        // The layout params exist only once setContentView has attached the root, so this sizing
        // must come after it. The sheet spans the screen width and wraps its content height.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = DensityUtil.getScreenWidth(mContext);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public interface IOnClickListener {
        void openPicture();

        void openCamera();
    }
}
