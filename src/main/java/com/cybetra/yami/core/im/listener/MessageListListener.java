package com.cybetra.yami.core.im.listener;

import java.util.List;

import io.rong.imlib.model.Message;

/** Receives a list of messages (for example the cached ones of a chat room). */
public interface MessageListListener {

    void onGetMessages(List<Message> messages);
}
