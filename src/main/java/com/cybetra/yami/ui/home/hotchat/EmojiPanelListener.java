package com.cybetra.yami.ui.home.hotchat;

/**
 * Told by HotChatRoomFloatingInputFragment2 when its emoji panel opens or closes (the height the
 * bar must make room for) and when its text changes.
 */
public interface EmojiPanelListener {
    void showPanel(int height, boolean show, boolean fromKeyboard);

    void setInputContent(CharSequence text);
}
