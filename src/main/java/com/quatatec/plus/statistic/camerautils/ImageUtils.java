package com.quatatec.plus.statistic.camerautils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of the id-card camera.
 */
public class ImageUtils {

    /**
     * Writes the bitmap to the path in the given format at full quality; false when there is no
     * bitmap or the file cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
