/*
 * Runs the background step of ID-card capture. It turns one raw preview frame into a Bitmap using
 * the preview width and height, then hands the bitmap to the camera activity's saveCroppedBitmap
 * through the callback that created it.
 */
package com.cybetra.yami.ui.user.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.Log;

import com.quatatec.plus.statistic.image.BitmapConverter;

class PreviewFrameRunnable implements Runnable {
    final UserIdCardPreviewCallback callback;
    private final Camera.Size size;
    private final byte[] data;

    PreviewFrameRunnable(UserIdCardPreviewCallback userIdCardPreviewCallback, Camera.Size size, byte[] bArr) {
        this.callback = userIdCardPreviewCallback;
        this.size = size;
        this.data = bArr;
    }

    @Override // java.lang.Runnable
    public void run() {
        Camera.Size size = this.size;
        Bitmap bitmap = BitmapConverter.decodeToBitmap(this.data, size.width, size.height);
        Log.i("test", "run");
        // Runs on the worker thread started by UserIdCardPreviewCallback, not on the UI thread.
        this.callback.activity.saveCroppedBitmap(bitmap);
    }
}
