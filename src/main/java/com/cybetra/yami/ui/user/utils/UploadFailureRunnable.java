/*
 * Reports an upload failure to the uploader's callback when UploadUrlListener posts it to the top
 * Activity's UI thread.
 */
package com.cybetra.yami.ui.user.utils;

class UploadFailureRunnable implements Runnable {
    final UploadUrlListener listener;

    UploadFailureRunnable(UploadUrlListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.uploader.callback.onFailure();
    }
}
