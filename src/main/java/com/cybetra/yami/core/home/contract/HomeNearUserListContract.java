package com.cybetra.yami.core.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.HomeNearUserBean;
import com.cybetra.yami.ui.home.bean.HomeNearUserRespone;

/**
 * The home page's meet list (HomeNearUserListFragment): the pages of users of the other sex, and the chat-up
 * ("心动") sent to one of them.
 */
public interface HomeNearUserListContract {

    interface View extends BaseView {
        /** The page asked for, with what came back (null when the request failed). */
        void onQueryHomeNearUserList(int page, HomeNearUserRespone user);

        /** The chat-up's outcome: on failure the server's code (410: already chatting, 411: chat-ups used up). */
        void onChatUpResult(boolean isSuccess, int errorCode, HomeNearUserBean user);
    }
}
