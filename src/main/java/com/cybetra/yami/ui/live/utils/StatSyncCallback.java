/*
 * Callback for the chat-room gift upload started by StatUploader.uploadCacheStats. Success clears
 * the local gift records. Failure goes through onRetry, which asks StatUploader to retry while
 * cacheRetryLeft allows it.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;

final class StatSyncCallback extends HttpCallback {
    protected void clearLocalRecords(String data) {
        ChatRoomGiftDao.clearChatroomGifts(App.getInstance());
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onFailure(String message) {
        // The count passed here is ignored; the retry limit comes from StatUploader.cacheRetryLeft
        // instead.
        onRetry(message, 0);
    }

    @Override
    protected void onRetry(String message, int count) {
        StatUploader.retryCacheUpload();
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(Object message) {
        // The success payload is cast to String before clearing.
        clearLocalRecords((String) message);
    }
}
