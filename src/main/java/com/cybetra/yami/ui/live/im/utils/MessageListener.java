/*
 * Callbacks a chat-room message listener implements for received, recalled and sent messages and
 * for clearing.
 */
package com.cybetra.yami.ui.live.im.utils;

import io.rong.imlib.model.Message;

public interface MessageListener {

    void onReceived(Message message, int left);

    void onRecalled(Message message);

    void onSent(Message message);

    void onClear();

}
