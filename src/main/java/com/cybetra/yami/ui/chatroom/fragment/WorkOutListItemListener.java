/*
 * Handles KickedUserAdapter's remove event for a kicked-out user. It records the bean as the
 * fragment's selectedUser and asks the presenter for a ban of 0 minutes in the current room.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.adater.KickedUserAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class WorkOutListItemListener implements KickedUserAdapter.OnRemoveListener {
    final ChatRoomWorkOutListFragment fragment;

    WorkOutListItemListener(ChatRoomWorkOutListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemove(UserCardInfoBean bean) {
        // selectedUser is set first, so it already holds this bean when the presenter call starts.
        fragment.selectedUser = bean;
        // The arguments are the signed-in customer id, the target's customerId as a String, "0",
        // fragment.roomId, and 0 minutes.
        fragment.presenter.banUserForMinutes(AuthSession.getCustomerId(), String.valueOf(bean.customerId), String.valueOf(0),
                fragment.roomId, 0);
    }
}
