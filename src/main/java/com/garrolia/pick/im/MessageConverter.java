package com.garrolia.pick.im;

import com.garrolia.pick.im.model.MessageEntity;

import io.rong.imlib.model.Message;

/** Reads the MessageEntity that a received or stored message carries (see {@link MessageFactory}). */
public class MessageConverter {

    /** Null for a null message or content that holds no entity. */
    public static MessageEntity toMessageEntity(Message message) {
        return message == null ? null : MessageFactory.parseEntity(message.getContent());
    }
}
