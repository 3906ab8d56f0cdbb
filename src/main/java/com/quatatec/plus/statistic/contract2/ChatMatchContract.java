package com.quatatec.plus.statistic.contract2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.conversation.ConversationAdapter;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

import java.util.List;

public interface ChatMatchContract {
    interface View2 extends BaseView {

        void setLayoutHeights(int bottomHeight,int statusBarHeight);

        void showMessages(List<ConversationMessage> conversations);

        void onMatchCode(int code);

        void addMessage(ConversationMessage message);

        /**
         * Exposes the view's ConversationAdapter to whoever holds the view.
         */
        ConversationAdapter getAdapter();

        /**
         * desc is varargs, so a caller may pass no description at all; implementations must cope
         * with an empty array.
         */
        void onResult(boolean result,String...desc);

        void updateMessage(ConversationMessage message);

        void removeMessage(ConversationMessage message);

        void refreshList();

        void onCounselorChecked(boolean itemCounselorReal,ConversationMessage item);

        void refreshItem(int position);

        void showMatching();

        void hideMatching();

        void finishMatch();

        void updateItem(int position,ConversationMessage item);

        void onDualMatch(ChatMatchDualBean dualBean);

        ConversationMessage getLastMessage();

        void insertMessage(ConversationMessage message);

        void onStatusCode(int code);

        void setFree(boolean free);
    
        BaseQuickAdapter getMessageList();

        void resendMessage(ConversationMessage value);

        void scrollToBottom();

        void setInputEnabled(boolean value);

        void setMatchState(int value);

        void setTimer(int value);

        void showMatchResult(ChatMatchDualBean value);

        void showMatchTags(boolean arg1, String arg2, String arg3, String arg4, String arg5);

        void showMessageWithFlag(boolean arg1, ConversationMessage arg2);
    }

    /**
     * Presenter declares no methods; everything in this contract is on View2.
     */
    interface Presenter {
    }
}
