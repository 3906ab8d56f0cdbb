/*
 * Contract for message input plugins covering text sending with a mode, emoji source, panel
 * height, recording state and input state.
 */
package com.cybetra.yami.ui.msg.plugins;

import com.garrolia.pick.im.emoji.EmojiItem;

public interface MessagePlugin {
    boolean isInputEnabled();

    boolean isRecording();

    void resetPanel();

    void sendTextWithMode(String str, int i);

    void setEmojiProvider(EmojiItem emojiItem);

    void setPanelHeight(int i);
}
