/*
 * Declares a try-chat view with message operations much like ChatContract's (add, append, replace,
 * remove, update, resend, move to last), built around a ChatMessageAdapter instead of a
 * ConversationAdapter. It also shows a TryChatBean, a user card, status strings, and loading and
 * empty states. Its callback reports selection and failure by user id and a page change.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.TryChatBean;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.msg.adapter.ChatMessageAdapter;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import java.util.List;

public interface TryChatContract {
    interface TryChatView extends BaseView {
        void showTryChat(TryChatBean tryChat);

        void refresh();

        void addMessage(ConversationMessage message);

        ConversationMessage getLastMessage();

        void updateMessage(boolean complete, ConversationMessage message);

        void finishLoad();

        void appendMessage(ConversationMessage message);

        void resendMessage(ConversationMessage message);

        void replaceMessage(int fromIndex, ConversationMessage message);

        void appendMessages(List<ConversationMessage> messages);

        void moveToLast();

        void removeMessage(ConversationMessage message);

        ChatMessageAdapter getAdapter();

        void setTitle(String title);

        void showUserCard(UserCardBean userCard);

        void showStatus(boolean clear, String... statuses);

        void showLoading4();

        void showEmpty();

        void hideEmpty();

        void showEmptyTip();

    }

    interface Callback2 {
        void onSelect(String userId);

        void onFail(String userId);

        /**
         * Both old and new positions are passed, so a handler can act on the page being left as
         * well as the one entered.
         */
        void onPageChanged(int oldPos, int newPos);
    }
}
