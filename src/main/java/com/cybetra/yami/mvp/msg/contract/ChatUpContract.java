package com.cybetra.yami.mvp.msg.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.ChatupUserBean;

import java.util.List;

/**
 * The chat-ups (心动) the user received: the list, reading one or all, deleting one.
 */
public interface ChatUpContract {

    interface ChatUpView extends BaseView {
        void onGetChatupList(List<ChatupUserBean> list);

        void onClearUnreadSuccess(int position, String customerId);

        void onClearAllUnreadSuccess();

        void onDelChatUpRecordSuccess(int position, ChatupUserBean userBean);
    }
}
