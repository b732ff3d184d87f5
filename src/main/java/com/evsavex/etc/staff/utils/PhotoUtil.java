package com.evsavex.etc.staff.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Synchronous photo compression for uploads and the Base64 text some requests carry. Compressed
 * copies are written as JPEG into the cache directory; the source file is left as it is.
 */
public class PhotoUtil {

    private static final int DEFAULT_QUALITY = 80;
    private static final int DEFAULT_MAX = 1280;

    public static File compress(File src, Context context) {
        return compress(src, null, context, DEFAULT_QUALITY, DEFAULT_MAX, DEFAULT_MAX);
    }

    /**
     * outName names the copy; null gives "compress_" + the source name.
     */
    public static File compress(File src, String outName, Context context) {
        return compress(src, outName, context, DEFAULT_QUALITY, DEFAULT_MAX, DEFAULT_MAX);
    }

    public static File compress(File src, Context context, int quality, int maxWidth, int maxHeight) {
        return compress(src, null, context, quality, maxWidth, maxHeight);
    }

    /**
     * Scales the picture down to fit maxWidth x maxHeight and writes it with the given JPEG
     * quality. When the picture cannot be decoded or written, the source file is returned.
     */
    private static File compress(File src, String outName, Context context, int quality, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        if (bitmap == null) {
            return src;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, outName == null ? "compress_" + src.getName() : outName);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return src;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The file's bytes as Base64 without line breaks; null when the file cannot be read.
     */
    public static String toBase64(File file, Context context) {
        try (FileInputStream is = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = is.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
