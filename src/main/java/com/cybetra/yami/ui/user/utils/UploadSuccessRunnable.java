/*
 * Hands the finished URLs, with empty slots removed, to the uploader's callback once
 * UploadUrlListener posts it to the UI thread.
 */
package com.cybetra.yami.ui.user.utils;

class UploadSuccessRunnable implements Runnable {
    final UploadUrlListener listener;

    UploadSuccessRunnable(UploadUrlListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.uploader.callback.onSuccess(listener.callback.uploader.
                filterNonEmpty(listener.callback.results));
    }
}
