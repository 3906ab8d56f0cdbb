/*
 * Splits a chat room screen into view callbacks for start, refresh, end, messages as strings,
 * empty state, errors and notices, and presenter actions to join, leave, send plain or custom
 * messages and load identity status.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

import java.util.List;

public interface ChatContract {
    interface ChatView extends BaseView {

        void onChatStart();

        void showChatError(String errorMsg);

        void showChatMessages(List<String> invitationlManagerchatbeans);

        void showChatEmpty() ;

        void onChatRefresh();

        void showChatNotice(String notice);

        void onChatEnd();

    }

    interface ChatPresenter {

        void loadIdentityStatus(String userId);

        /**
         * All seven parameters are Strings, so a swapped argument still compiles; callers must
         * keep exactly this order.
         */
        void sendCustomMessage(String roomId,String userId, String extend, String skill, String headImageUrl, String status, String tag);

        void leaveRoom(String roomId, String userId, String tag);

        void sendMessage(String msg);

        void joinRoom(String roomId, String userId, String headImageUrl, String status);

    }
}
