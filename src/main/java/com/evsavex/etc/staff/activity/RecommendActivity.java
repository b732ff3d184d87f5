package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.base.library.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.PosterBean;
import com.evsavex.etc.staff.databinding.ActivityRecommendBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * The staff member's promotion poster. getPoster gives the poster picture and the member's QR
 * code with where to put it; the two are merged and shown, and "保存到相册" stores the result.
 * Home tiles pass the product in "etcTypeId"; from the user tab there is none.
 */
public class RecommendActivity extends StaffTopBarBaseActivity {

    private ActivityRecommendBinding binding;
    private Bitmap poster;

    @Override
    public int getContentView() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRecommendBinding) getContentViewBinding();
        setTitle("推荐");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSave.setOnClickListener(v -> save());
        showLoadingDialog();
        Api.getInstance(mContext).getPoster(getIntentString("etcTypeId"), null, 1)
                .subscribe(new FilterSubscriber<PosterBean>(mContext) {
                    @Override
                    public void onNext(PosterBean posterBean) {
                        load(posterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Loads both pictures off the main thread, then draws the QR code into its box on the poster.
     */
    private void load(PosterBean data) {
        if (StringUtils.isEmpty(data.posterUrl)) {
            hideLoadingDialog();
            showMessage("暂无推荐海报");
            return;
        }
        new Thread(() -> {
            FutureTarget<Bitmap> posterTarget = Glide.with(getApplicationContext()).asBitmap().load(data.posterUrl).submit();
            FutureTarget<Bitmap> qrTarget = StringUtils.isEmpty(data.qrUrl) ? null
                    : Glide.with(getApplicationContext()).asBitmap().load(data.qrUrl).submit();
            Bitmap merged = null;
            try {
                Bitmap background = posterTarget.get();
                Bitmap qr = qrTarget == null ? null : qrTarget.get();
                merged = merge(background, qr, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = merged;
            runOnUiThread(() -> {
                hideLoadingDialog();
                if (result == null) {
                    showMessage("海报加载失败");
                } else {
                    poster = result;
                    binding.imgPoster.setImageBitmap(result);
                }
            });
        }).start();
    }

    private Bitmap merge(Bitmap background, Bitmap qr, PosterBean data) {
        Bitmap bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
        if (qr != null) {
            Canvas canvas = new Canvas(bitmap);
            int width = data.qrWidth > 0 ? data.qrWidth : qr.getWidth();
            int height = data.qrHeight > 0 ? data.qrHeight : qr.getHeight();
            canvas.drawBitmap(qr, null, new Rect(data.qrCoordX, data.qrCoordY, data.qrCoordX + width, data.qrCoordY + height), null);
        }
        return bitmap;
    }

    private void save() {
        if (poster == null) {
            showMessage("海报未加载完成");
            return;
        }
        // From Android 10 an app adds its own pictures to MediaStore without a storage permission (and from 13 the
        // permission is never granted).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            store();
            return;
        }
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                showMessage("请授权读取文件权限");
                return;
            }
            store();
        });
    }

    private void store() {
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), poster, "poster", "poster");
        showMessage(uri == null ? "保存失败" : "保存成功");
    }
}
