/*
 * Runs once the follow status has been queried again after a follow, and may send a subscribe
 * message to the target user, with FollowSendCallback tracking the send.
 */
package com.cybetra.yami.ui.msg.widget;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.user.utils.Callbacks;

class FollowResultListener implements Callbacks.StringCallback {
    final FocusCallback parentCallback;
    final FocusBean focusBean;

    FollowResultListener(FocusCallback parentCallback, FocusBean focusBean) {
        super();
        this.parentCallback = parentCallback;
        this.focusBean = focusBean;
    }

    @Override
    public void onResult(String result) {
        // Sends when the response is null or getNeedPush() is 1; a non-null bean with any other
        // needPush value sends nothing.
        if(this.focusBean != null && this.focusBean.getNeedPush() == 1 || this.focusBean == null) {
            // followed was just set by AttentionStatusCallback, so an already-followed target gets
            // type "2" and any other gets "1".
            String messageType = this.parentCallback.followView.followed ? "2" : "1";
            ImMessageSender.sendSubscribe(this.parentCallback.followView.targetUserId, messageType, new FollowSendCallback(this));
        }
    }
}
