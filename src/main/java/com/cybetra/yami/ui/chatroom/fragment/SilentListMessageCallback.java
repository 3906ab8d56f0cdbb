/*
 * Handles messages posted to the silence list fragment's handler. what=1 makes the presenter call
 * unshutupUser, and what=2 calls shutupUser with the same six leading arguments plus "" and "5".
 * Messages whose obj is not a UserCardInfoBean, and any other what value, are skipped, and the
 * method always returns false.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Handler;
import android.os.Message;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class SilentListMessageCallback implements Handler.Callback {
    final ChatRoomSilentLisFragment fragment;

    SilentListMessageCallback(ChatRoomSilentLisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message it) {
        if(it != null) {
            switch(it.what) {
                case 1:
                    // instanceof already rejects null; an obj of any other type is skipped.
                    if (it.obj != null && it.obj instanceof UserCardInfoBean) {

                        UserCardInfoBean tempBean = (UserCardInfoBean) it.obj;
                        // The arguments are the target's uid, the target's customerId as a String,
                        // the signed-in user id and customer id from AuthSession, fragment.roomId,
                        // and "0".
                        fragment.presenter.unshutupUser(
                                tempBean.uid,
                                "" + tempBean.customerId,
                                AuthSession.getUserId(),
                                AuthSession.getCustomerId(), fragment.roomId, "0");
                    }
                    break;
                case 2:
                    if (it.obj != null && it.obj instanceof UserCardInfoBean) {
                        UserCardInfoBean tempBean = (UserCardInfoBean) it.obj;
                        // The silence list adapter's remove button posts what=2, so its taps reach
                        // this branch.
                        fragment.presenter.shutupUser(
                                tempBean.uid,
                                "" + tempBean.customerId,
                                AuthSession.getUserId(),
                                AuthSession.getCustomerId(), fragment.roomId, "0", "","5");
                    }
                    break;
            }
        }
        // false leaves the message unconsumed, so the Handler's own handleMessage still runs.
        return false;
    }
}
