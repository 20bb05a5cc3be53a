package com.elbeza.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: draw a view into a bitmap, save a bitmap as JPEG or PNG.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The view as laid out now; a view not laid out yet is measured at its layout size. */
    public static Bitmap toBitmap(View view) {
        if (view == null) return null;
        int w = view.getWidth(), h = view.getHeight();
        if (w <= 0 || h <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(1, view.getMeasuredWidth());
            h = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves into dir (the public Pictures folder when null) under fileName; ".png" names are saved
     * as PNG, others as JPEG. Returns the file, or null on failure.
     */
    public static File saveBitmap(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null || fileName == null) return null;
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!folder.exists() && !folder.mkdirs()) return null;
        File file = new File(folder, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
