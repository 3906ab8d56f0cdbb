package com.quatatec.plus.statistic.chatroom;

import com.quatatec.lib_component_common.im.BaseBean;

import io.rong.imlib.model.Message;

/**
 * A room message parsed for a game screen: the parsed content, the IM message it came in, and
 * whether it was loaded from history.
 */
public class ParseMessageData {

    /** The screen that handles the room's parsed messages. */
    public interface MessageCallback {
        void messageCallback(MessageCallbackData data);
    }

    public static class MessageCallbackData {
        public BaseBean baseBean;
        public Message message;
        public boolean isHistory;
    }
}
