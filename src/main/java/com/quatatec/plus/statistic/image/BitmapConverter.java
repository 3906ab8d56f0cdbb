package com.quatatec.plus.statistic.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Camera frames to bitmaps.
 */
public class BitmapConverter {

    /**
     * Decodes one NV21 camera preview frame of the given size; null when it cannot be decoded.
     */
    public static Bitmap decodeToBitmap(byte[] data, int width, int height) {
        if (data == null) {
            return null;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 100, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
