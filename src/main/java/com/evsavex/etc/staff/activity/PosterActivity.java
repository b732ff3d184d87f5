/*
 * Builds a poster by downloading two images with Glide, drawing the second over the lower middle
 * of the first, and showing the result. onCreate starts both loads with submit(), then a plain
 * worker thread blocks on both futures, merges the images and posts the bitmap to the UI thread.
 * The Glide targets are cleared afterwards. test and download follow the same steps using
 * addBitmap, and download also keeps its result in bitmapPoster.
 */
package com.evsavex.etc.staff.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.PosterBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.ExecutionException;

public class PosterActivity extends AppCompatActivity {

    private ImageView img;

    private Bitmap bitmapPoster;
    private ShapeButton btSave;
    private RxPermissions rxPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);

        img = findViewById(R.id.img);


        // submit() starts each load right away and returns a future. Its get() blocks, so the
        // futures are read only on the worker thread below.
        FutureTarget<Bitmap> futureTarget = Glide.with(getApplicationContext()).asBitmap().load("https://poster-assets.example/app-poster/poster002.png").submit();
        FutureTarget<Bitmap> futureTarget2 = Glide.with(getApplicationContext()).asBitmap().load("https://qrcode-assets.example/qrcode.jpeg").submit();


        new Thread() {
            @Override
            public void run() {

                try {
                    // Waits for the first image and then the second. If either load fails, get
                    // throws ExecutionException and nothing is merged or shown.
                    Bitmap front = futureTarget.get();
                    Bitmap back = futureTarget2.get();


                    Bitmap bm = mergeBitmap(front, back);
                    //合并后的bitmap回到ui主线程做显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img.setImageBitmap(bm);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the merge succeeded, and releases both Glide targets.
                    // The merged image is a new bitmap drawn by mergeBitmap, so clearing does not
                    // affect it.
                    Glide.with(getApplicationContext()).clear(futureTarget);
                    Glide.with(getApplicationContext()).clear(futureTarget2);
                }


            }
        }.start();
    }

    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The output takes its size and pixel config from the first image, and the second is drawn
        // over it.
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        // x centres the second image horizontally, and y puts its top edge at half the first
        // image's height. For a 750×1334 poster and a 200-pixel code, x = (750−200)/2 = 275 and y
        // = 667. Any part that falls outside the canvas is clipped.
        canvas.drawBitmap(secondBitmap, (firstBitmap.getWidth()-secondBitmap.getWidth()) / 2, firstBitmap.getHeight() / 2, null);

        Log.e("tag", "宽firstBitmap---"+firstBitmap.getWidth());
        Log.e("tag", "宽secondBitmap---"+secondBitmap.getWidth());

        Log.e("tag", "高firstBitmap---"+firstBitmap.getHeight());

        return bitmap;
    }

    private void test() {
        FutureTarget<Bitmap> futureTarget = Glide.with(getApplicationContext()).asBitmap().load("https://poster-assets.example/app-poster/poster002.png").submit();
        FutureTarget<Bitmap> futureTarget2 = Glide.with(getApplicationContext()).asBitmap().load("https://qrcode-assets.example/qrcode.jpeg").submit();


        new Thread() {
            @Override
            public void run() {

                try {
                    Bitmap front = futureTarget.get();
                    Bitmap back = futureTarget2.get();


                    Bitmap bm = addBitmap(front, back);
                    //合并后的bitmap回到ui主线程做显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img.setImageBitmap(bm);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
        }.start();
    }

    private void download(PosterBean data) {
        new Thread() {
            @Override
            public void run() {
                FutureTarget<Bitmap> futureTarget = Glide.with(getApplicationContext()).asBitmap().load("https://poster-assets.example/app-poster/poster002.png").submit();
                FutureTarget<Bitmap> futureTarget2 = Glide.with(getApplicationContext()).asBitmap().load("https://qrcode-assets.example/qrcode.jpeg").submit();
                try {
                    Bitmap poster = futureTarget.get();
                    Bitmap qr = futureTarget2.get();
                    // Returns without drawing if either load gives back null.
                    if (poster == null || qr == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike onCreate, this path merges on the UI thread and keeps the
                            // result in bitmapPoster.
                            bitmapPoster = addBitmap(poster, qr);
                            img.setImageBitmap(bitmapPoster);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Uses the same layout as mergeBitmap, without the size logging.
     */
    private Bitmap addBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, (firstBitmap.getWidth() - secondBitmap.getWidth()) / 2, firstBitmap.getHeight() / 2, null);
        return bitmap;
    }

    private void getData() {

    }

    private void save() {


    }
}
