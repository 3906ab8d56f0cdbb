// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera): saves bitmaps as JPEG files (a relative
// folder lies under external storage) and returns the file's path (null when it cannot be written).
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public static String saveBitmap(String dir, Bitmap b) {
        return saveBitmap(dir, "picture_" + System.currentTimeMillis(), b);
    }

    public static String saveBitmap(String dir, String name, Bitmap b) {
        if (b == null) {
            return null;
        }
        File folder = dir.startsWith(File.separator) ? new File(dir)
                : new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name.endsWith(".jpg") ? name : name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
