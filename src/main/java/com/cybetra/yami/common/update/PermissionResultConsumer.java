/*
 * Receives the storage-permission result. A grant calls the callback's update(), which in
 * UpdateAgent starts the download and closes the prompt. A denial posts the stored message on the
 * event bus with code 3.
 */
package com.cybetra.yami.common.update;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.update.UpdateCallback;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final UpdateAgent.DefaultUpdateDialog host;
    final UpdateCallback callback;
    final String message;

    PermissionResultConsumer(UpdateAgent.DefaultUpdateDialog host, UpdateCallback callback, String message) {
        this.host = host;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            callback.update();
        } else {
            EventBusUtils.sendMessage(3, message);
        }
    }
}
