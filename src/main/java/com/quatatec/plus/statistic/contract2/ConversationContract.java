/*
 * Declares the conversation list's view and presenter. The view is told about whole lists, single
 * updated or added conversations, headlines, unread counts and the empty state. onResume and
 * loadSecondaryData take no arguments.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.model.PrivateConversation;

import java.util.List;

public interface ConversationContract {

    interface View2 extends BaseView {

        /**
         * Only a total count is passed, not per-contact status.
         */
        void setOnlineStatus(int totalNum);

        void showConversations(List<PrivateConversation> datas);

        //更新会话
        void updateConversation(PrivateConversation privateConversation);

        //创建会话
        void addConversation(PrivateConversation privateConversation);

        void showHeadLine(MessageHeadLineBean headLineBean);
    
        void setUnreadCount(int value);

        /**
         * The empty state has its own callback, separate from showConversations with an empty
         * list.
         */
        void showEmptyConversations();

        void showRicheHeadLine(RicheHeadLineBean value);
    }

    interface Presenter {

        void onResume();

        void loadHeadLine();

        void loadSecondaryData();

        /**
         * Both the list position and the contactId are passed, so the two must refer to the same
         * conversation.
         */
        void removeConversation(int itemPosition, String contactId);
    }
}
