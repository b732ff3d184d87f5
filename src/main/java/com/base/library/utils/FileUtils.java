package com.base.library.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Where the OCR camera screen writes its picture.
     */
    public static File getSaveOcrFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
