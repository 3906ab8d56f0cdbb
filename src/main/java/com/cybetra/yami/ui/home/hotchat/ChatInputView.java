package com.cybetra.yami.ui.home.hotchat;

/**
 * The hot-chat room's bottom input bar (HotChatRoomBottomView2): it takes the floating input's
 * text and makes room for the keyboard or the emoji panel.
 */
public interface ChatInputView extends EmojiPanelListener {

    void adjustForKeyboard(int keyboardHeight, boolean enable, boolean enableNavBarPadding);

    /** The emoji panel takes the keyboard's place: the bar makes room for it as for the keyboard. */
    @Override
    default void showPanel(int height, boolean show, boolean fromKeyboard) {
        adjustForKeyboard(height, show, fromKeyboard);
    }
}
