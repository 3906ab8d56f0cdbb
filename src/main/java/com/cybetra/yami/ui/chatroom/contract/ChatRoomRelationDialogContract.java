package com.cybetra.yami.ui.chatroom.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.PreFollowBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

/**
 * The relation invitation dialog of a chat room: who sent it, the room it leads to, and following
 * the sender into where they are now.
 */
public interface ChatRoomRelationDialogContract {
    interface View extends BaseView {
        void succee();

        void succee(PreFollowBean bean);

        void updateUserFollowView(String customerId, UserFollowBean userFollowBean);
    }
}
