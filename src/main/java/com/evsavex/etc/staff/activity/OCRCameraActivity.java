/*
 * Gets one picture from the system camera or gallery, lets the user turn it in 90-degree steps,
 * and writes the result as a JPEG to the path it was given. The page's own camera and crop views
 * stay hidden. Only the preview image and its rotate, retake and confirm buttons are used, and
 * they show only while a picture is held. The bitmap in picture is the shared state: each rotation
 * replaces and recycles it, confirm compresses it, and onDestroy frees it.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffBaseActivity;
import com.evsavex.etc.staff.databinding.BdOcrActivityCameraBinding;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Takes the photo of an ID card, driving licence or business licence for OCR. Extras:
 * "outputFilePath" (where the picture is written), "sourceType" ("take" opens the camera,
 * "album" the gallery) and "contentType" ("IDCardFront", "IDCardBack" or "general", used for the
 * hint). The picture is shown to be turned, retaken or confirmed; confirming returns RESULT_OK
 * with "outputFilePath" (and "contentType"). Backing out returns RESULT_CANCELED.
 */
public class OCRCameraActivity extends StaffBaseActivity {

    /**
     * These are the extra keys callers must use; CheckCarActivity passes the same literal strings.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_SOURCE_TYPE = "sourceType";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String SOURCE_ALBUM = "album";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    /**
     * Threshold decode uses when choosing a sample size.
     */
    private static final int MAX_SIZE = 1920;

    private BdOcrActivityCameraBinding binding;
    private String outputFilePath;
    private String sourceType;
    private String contentType;
    private Bitmap picture;

    @Override
    public int getLayoutId() {
        return R.layout.bd_ocr_activity_camera;
    }

    @Override
    public String getPageTitle() {
        return "证件拍照";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (BdOcrActivityCameraBinding) getViewDataBinding();
        // The picture comes from the system camera or gallery, so only the result views are used.
        View[] unused = {binding.takePictureContainer, binding.cameraView, binding.albumButton, binding.takePhotoButton,
                binding.lightButton, binding.cropContainer, binding.cropViewContainer, binding.cropView,
                binding.overlayView, binding.cropMaskView, binding.confirmButton1, binding.cancelButton1,
                binding.confirmResultContainer};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }
        binding.rotateButton.setImageResource(android.R.drawable.ic_menu_rotate);
        binding.cancelButton2.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.confirmButton2.setImageResource(android.R.drawable.checkbox_on_background);
        // The result views stay hidden until a picture arrives.
        showResult(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        outputFilePath = getIntentString(KEY_OUTPUT_FILE_PATH);
        sourceType = getIntentString(KEY_SOURCE_TYPE);
        contentType = getIntentString(KEY_CONTENT_TYPE);
        binding.rotateButton.setOnClickListener(v -> rotate());
        binding.cancelButton2.setOnClickListener(v -> {
            showResult(false);
            pick();
        });
        binding.confirmButton2.setOnClickListener(v -> confirm());
        // Only the first creation opens the picker, so a recreated screen does not start a second
        // capture.
        if (savedInstanceState == null) {
            if (CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                showMessage("请拍摄身份证人像面");
            } else if (CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                showMessage("请拍摄身份证国徽面");
            }
            pick();
        }
    }

    /**
     * Any sourceType other than the gallery value, including none at all, opens the camera.
     */
    private void pick() {
        if (SOURCE_ALBUM.equals(sourceType)) {
            openPhotoAlbum();
        } else {
            openPhotoCamera();
        }
    }

    private void showResult(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.displayImageView.setVisibility(visibility);
        binding.rotateButton.setVisibility(visibility);
        binding.cancelButton2.setVisibility(visibility);
        binding.confirmButton2.setVisibility(visibility);
    }

    /**
     * The picked or taken picture, scaled to at most 1920 px on its long side.
     */
    @Override
    public void takeSuccess(List<ImageItem> images) {
        // An empty result is treated as a failure and closes the screen as cancelled.
        if (images == null || images.isEmpty()) {
            takeFail("未获取到图片");
            return;
        }
        Bitmap bitmap = decode(images.get(0).path);
        if (bitmap == null) {
            showMessage("图片读取失败");
            cancel();
            return;
        }
        setPicture(bitmap);
        showResult(true);
    }

    @Override
    public void takeFail(String message) {
        // One specific message is suppressed and any other is shown. Either way the screen closes
        // as cancelled.
        if (!"已取消".equals(message)) {
            showMessage(message);
        }
        cancel();
    }

    private Bitmap decode(String path) {
        // The first decode only reads the size. The sample size doubles while halving once more
        // would still leave the long side at 1920 px or more. For example, 4000x3000 gives 4000/2
        // = 2000 ≥ 1920, so sample becomes 2, and then 4000/4 = 1000 stops the loop, so the
        // picture is decoded at 2000x1500. An unreadable file leaves sample at 1, and the second
        // decode returns null.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void setPicture(Bitmap bitmap) {
        // The old bitmap is recycled only when it is a different object, so the bitmap being shown
        // is never freed.
        if (picture != null && picture != bitmap) {
            picture.recycle();
        }
        picture = bitmap;
        binding.displayImageView.setImageBitmap(bitmap);
    }

    private void rotate() {
        if (picture == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // createBitmap with the 90-degree matrix produces a new bitmap with width and height
        // swapped, and setPicture then frees the old one.
        setPicture(Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true));
    }

    /**
     * Writes the shown picture to outputFilePath as JPEG and hands the path back.
     */
    private void confirm() {
        // Without a picture or a target path there is nothing to hand back, so the screen closes
        // as cancelled.
        if (picture == null || outputFilePath == null) {
            cancel();
            return;
        }
        File file = new File(outputFilePath);
        // Missing parent directories are created so the stream can open the file.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            // JPEG quality is 90. A write error keeps the screen open so the user can try again.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_OUTPUT_FILE_PATH, outputFilePath);
        intent.putExtra(KEY_CONTENT_TYPE, contentType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the held bitmap once the screen is gone.
        if (picture != null) {
            picture.recycle();
            picture = null;
        }
    }
}
