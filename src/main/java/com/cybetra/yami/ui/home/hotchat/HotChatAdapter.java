/*
 * Declares the callbacks that the hot-chat rows and input bar need as a single nested interface.
 * The outer class holds no state or behaviour. Taps on a user pass the whole MessageUserBean,
 * while a long press and a mention pass only the nick name.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.quatatec.lib_component_common.im.MessageUserBean;

/**
 * Holds the callbacks through which the hot-chat message rows and input bar reach their screen.
 */
public class HotChatAdapter {

    public interface HotChatActionListener {
        void onAvatarClick(MessageUserBean userBean);

        void onAvatarLongClick(String nickName);

        void onHeadClick(MessageUserBean userBean);

        void onUserClick(MessageUserBean userBean);

        void onMentionUser(String nickName);

        void onMessageRead();

        void onLayoutApplied(boolean applied);

        void sendTextMessage(String text, String quotedMessageText, boolean isPlain, boolean needDialog);

        void setPopupShowing(boolean showing);

        void setPopupDismissed(boolean dismissed);

        void setCopyPopupDismissed(boolean dismissed);
    }
}
