/*
 * Handles the reply to a stat upload request. On success it marks the pending rows in
 * PendingStatDb as uploaded. On failure or error it asks StatUploader to retry the upload from the
 * database. Start and completion do nothing.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;

final class GiftHttpCallback extends HttpCallback {
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String message) {
        // Failures go through onError with code 0, so both failure paths trigger the same retry.
        onError(message, 0);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object result) {
        saveGiftData((String) result);
    }

    protected void saveGiftData(String code) {
        PendingStatDb.onUploadSuccess(App.getInstance());
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        StatUploader.retryDbUpload();
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }
}
