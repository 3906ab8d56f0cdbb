/*
 * Handles messages posted to the manager list fragment's handler. A what=1 message that carries a
 * UserCardInfoBean makes the presenter call manageUser with the target's uid and customer id, the
 * signed-in user's ids from AuthSession, the room id and "0". Every other what value is skipped,
 * and the method always returns false.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Handler;
import android.os.Message;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class ManageMessageCallback implements Handler.Callback {
    final ChatRoomListManageFragment fragment;

    ManageMessageCallback(ChatRoomListManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message it) {
        if(it != null) {
            switch(it.what) {
                case 1:
                    // instanceof is already false for null; an obj of any other type is skipped
                    // without error.
                    if (it.obj != null && it.obj instanceof UserCardInfoBean) {

                        UserCardInfoBean tempBean = (UserCardInfoBean) it.obj;
                        // customerId becomes a String by joining it with "".
                        fragment.presenter.manageUser(
                                tempBean.uid,
                                "" + tempBean.customerId,
                                AuthSession.getUserId(),
                                AuthSession.getCustomerId(), fragment.roomId, "0");
                    }
                    break;
                case 2:
                    if (it.obj != null && it.obj instanceof UserCardInfoBean) {
                        UserCardInfoBean tempBean = (UserCardInfoBean) it.obj;
                    }
                    break;
            }
        }
        // Returning false tells the Handler that the message is not consumed, so the Handler's own
        // handleMessage still runs afterwards.
        return false;
    }
}
