/*
 * Captures a single camera preview frame for the ID-card screen. On the first frame, it reads the
 * preview size, detaches itself, stops the preview and decodes the bytes on a new thread.
 */
package com.cybetra.yami.ui.user.activity;

import android.hardware.Camera;

class UserIdCardPreviewCallback implements Camera.PreviewCallback {
    final UserIdCardCameraActivity activity;

    UserIdCardPreviewCallback(UserIdCardCameraActivity userIdCardCameraActivity) {
        this.activity = userIdCardCameraActivity;
    }

    @Override // android.hardware.Camera.PreviewCallback
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        // Detaching before stopPreview means later frames are not delivered, so only this frame is
        // processed.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        new Thread(new PreviewFrameRunnable(this, previewSize, data)).start();
    }
}
