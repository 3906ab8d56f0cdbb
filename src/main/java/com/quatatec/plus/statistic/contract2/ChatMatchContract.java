/*
 * Declares the chat-match screen's view. It covers message list updates, match state, tags, a
 * timer, input enabling and progress. Most of its methods are void, but three return values to the
 * caller: isUserVisible, getLastMessage and getMessageList.
 */
package com.quatatec.plus.statistic.contract2;

import com.quatatec.plus.statistic.conversation.ConversationAdapter;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

import java.util.List;

public interface ChatMatchContract {
    interface View2 extends BaseView {

        /**
         * This returns an int rather than a boolean, so callers compare against whatever values
         * the implementation uses.
         */
        int isUserVisible();

        void showLoading2();

        void clearMessages();

        /**
         * A caller must allow for a null return when the list is empty, unless the implementation
         * rules it out.
         */
        ConversationMessage getLastMessage();

        void setMatchCounts(int position, int msgCount);

        void showMessages(List<ConversationMessage> messages);

        void updateMessage(ConversationMessage message);

        void removeMessage(ConversationMessage message);

        void setMatchState(int status);

        void showMatchResult(ChatMatchDualBean dualBean);

        void showMessageWithFlag(boolean isSend, ConversationMessage message);

        /**
         * position is an index into the message list, so it must lie within the list's current
         * bounds.
         */
        void insertMessage(int position, ConversationMessage message);

        /**
         * topicAndRemark is varargs, so it may arrive as an empty array; implementations must not
         * assume a first element.
         */
        void showMatchTags(boolean matchFlag, String... topicAndRemark);

        void setTimer(int p);

        void resendMessage(ConversationMessage message);

        void setInputEnabled(boolean enabled);

        /**
         * Hands out the adapter itself rather than a copy of its data.
         */
        ConversationAdapter getMessageList();

        void scrollToEnd();

        void setProgressVisible(int type);

        void showMessage(ConversationMessage message);
    }

    /**
     * This interface declares no methods, so implementing it adds no obligations.
     */
    interface Presenter {
    }
}
