/*
 * Shows a QR code that encodes a fixed reservation web address ending in the current user's id,
 * and lets the user save a larger copy of it to the phone's shared storage. initContentView binds
 * the layout, sets the title and adds a top-right button that routes to PrePerformanceActivity.
 * initContentData draws a 400x400 code for display and wires the save button. That button asks for
 * storage permissions and, only when they are granted, encodes a separate 500x500 bitmap for save.
 * save writes it as a JPEG, adds it to the system gallery and broadcasts a media scan.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityPreQrcodeBinding;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreQrCodeActivity extends StaffTopBarBaseActivity {
    private ActivityPreQrcodeBinding binding;
    private Bitmap bitmapPoster;

    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPreQrcodeBinding) getContentViewBinding();
        this.setTitle("预约专属二维码");
        setTopRightButton("业绩");
    }

    @Override
    public void onRightMenuClick(View view) {
        RouterManager.next(mContext, PrePerformanceActivity.class);
    }

    public void initContentData(Bundle savedInstanceState) {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscriber gets one boolean for the whole request. When it is false, only a
                // prompt is shown and nothing is written.
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        Bitmap bitmapQRCode = null;
                        // The code is encoded again here at 500x500 instead of reusing the 400x400
                        // bitmap on screen, so the saved file is larger than what the user sees.
                        bitmapQRCode = QRCodeEncoder.encode(" https://pangu-oss-html.example/ETCReserve.html?id=" + UserManager.getInstance(mContext).getCurUser().id, 500, 500);
                        save(bitmapQRCode);
                    } else {
                        showMessage("请授权读取文件权限");
                    }
                });
            }
        });

        try {
            // Catching WriterException here means a failed encode just leaves the image view
            // empty, and the rest of the setup above is already done.
            Bitmap bitmapQRCode = QRCodeEncoder.encode(" https://pangu-oss-html.example/ETCReserve.html?id=" + UserManager.getInstance(mContext).getCurUser().id, 400, 400);
            binding.qrcode.setImageBitmap(bitmapQRCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void save(Bitmap bitmap) {
        // A null bitmap returns without any message, so the user gets neither a success nor a
        // failure message.
        if (bitmap == null) return;
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + "51etc");
        File file = new File(appDir, "pre_prcode.jpg");
        try {
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The fixed file name plus this delete means each save overwrites the last one, so
            // only one copy is kept in the folder.
            if (file.exists()) {//如果文件存在，删除它
                file.delete();
            }
            file.createNewFile();//在手机磁盘上创建图片文件
            // The finally block closes the stream even if compress or flush throws, and the
            // IOException still reaches the catch below. Quality 100 is the highest JPEG setting.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "pre_prcode.jpg", "pre_prcode.jpg");

            //保存图片后发送广播通知更新数据库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getAbsolutePath())));
            // The broadcast carries a file Uri for the saved path so the media scanner indexes the
            // new file.
            sendBroadcast(intent);
            showMessage("保存成功");
        } catch (IOException e) {
            // Any IOException from creating the file, writing it or inserting it into the gallery
            // ends here. The scan broadcast and the success message are then skipped.
            showMessage("保存失败");
            e.printStackTrace();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pre_qrcode;
    }
}
