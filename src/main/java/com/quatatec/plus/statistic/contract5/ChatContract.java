/*
 * Declares what a chat screen exposes: its list container, adapter, input component and last
 * message, plus operations that add, insert, replace, move, remove, resend and update
 * ConversationMessage entries. Further calls cover status text, unread count, refresh, loading
 * end, the empty state and a match display. A separate callback reports a sent string.
 */
package com.quatatec.plus.statistic.contract5;

import android.view.ViewGroup;

import com.garrolia.pick.im.plugin.InputComponent;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.adapter.ConversationAdapter;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

import java.util.List;

public interface ChatContract {
    interface ChatView extends BaseView {
        ViewGroup getListContainer();

        ConversationMessage getLastMessage();

        void setRefreshEnabled(boolean enabled);

        void setTitle(String title);

        InputComponent getInputComponent();

        void hideInput();

        void addMessage(ConversationMessage message);

        void insertMessage(int position, ConversationMessage message);

        void appendMessage(ConversationMessage message);

        void resendMessage(ConversationMessage message);

        void replaceMessage(int position, ConversationMessage message);

        void appendMessages(List<ConversationMessage> messages);

        void removeMessage(ConversationMessage message);

        ConversationAdapter getAdapter();

        void updateMessage(boolean complete, ConversationMessage message);

        void onOrderCompleted();

        void finishLoad();

        void moveItem(int fromPosition, int toPosition);

        void scrollToPosition(int position);

        void removeAt(int position);

        /**
         * Takes any number of status strings, including none, together with the clear flag.
         */
        void showStatus(boolean clear, String... statuses);

        void setUnreadCount(int count);

        void refresh();

        void moveToLast();

        void showMatchDual(ChatMatchDualBean matchDual);

        void showEmpty();

        void hideEmpty();
    }

    interface Callback2 {
        void onSent(String msg);
    }
}
