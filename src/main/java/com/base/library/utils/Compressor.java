/*
 * Decodes a picture at the largest power-of-two sample size that still leaves it no smaller than
 * the target box. It then scales it down exactly to fit and writes it under the input's file name.
 * compressToFileAsFlowable wraps the same work, turning an IOException into an error signal
 * instead of a throw.
 */
package com.base.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Scales a picture down to fit 612x816 (either orientation) and writes it with quality 80 into
 * cacheDir/images under the same name. The work runs when the Flowable is subscribed to.
 */
public class Compressor {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Fixed at construction from the cache directory.
     */
    private final String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public Flowable<File> compressToFileAsFlowable(final File imageFile) {
        // defer postpones the decode and write until each subscription, on whatever scheduler the
        // subscriber uses, rather than running them when this method is called.
        return Flowable.defer(new Callable<Flowable<File>>() {
            @Override
            public Flowable<File> call() {
                try {
                    return Flowable.just(compressToFile(imageFile));
                } catch (IOException e) {
                    return Flowable.error(e);
                }
            }
        });
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int reqWidth = maxWidth;
        int reqHeight = maxHeight;
        // A landscape source swaps the box to 816x612.
        if (options.outWidth > options.outHeight) {
            reqWidth = maxHeight;
            reqHeight = maxWidth;
        }
        int inSampleSize = 1;
        // Example: a 4000x3000 source with a box of 816x612. Sample 2 gives 2000x1500 and sample 4
        // gives 1000x750, both still large enough; sample 8 would give 500, below 816, so the loop
        // stops at 4.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + imageFile.getAbsolutePath());
        }
        // Never above 1, so pictures are never enlarged. Continuing the example: min(816/1000,
        // 612/750) = 0.816, which gives 816x612.
        float scale = Math.min(1f, Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, so the bitmap is recycled only when a
            // new one was made.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // An earlier output with the same name is overwritten.
        File out = new File(dir, imageFile.getName());
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(compressFormat, quality, fos);
            fos.flush();
        } finally {
            // Runs even if compress throws, closing the stream and freeing the pixels; the bitmap
            // must not be used afterwards.
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
