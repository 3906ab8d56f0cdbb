/*
 * Runs head-view actions on the given looper's thread. A hide-topic message shrinks the topic
 * layout and lets ScaleEndListener hide the topic panel when the shrink ends. A refresh-seats
 * message redraws each seat in the mic list.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.ScaleAnimation;

class ChatRoomHandler extends Handler {
    final ChatRoomHeadView headView;

    ChatRoomHandler(ChatRoomHeadView headView, Looper looper) {
        super(looper);
        this.headView = headView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int i;
        if (msg.what == this.headView.MSG_HIDE_TOPIC) {
            // Pivot type 1 is relative to the view itself, so the layout shrinks toward a point at
            // half its width and a tenth of its height.
            ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.1f);
            scaleAnim.setDuration(200);
            scaleAnim.setFillAfter(false);
            scaleAnim.setRepeatCount(0);
            if (this.headView.topicLayout != null) {
                this.headView.topicLayout.startAnimation(scaleAnim);
                scaleAnim.setAnimationListener(new ScaleEndListener(this));
            }
        } else if (msg.what == this.headView.MSG_REFRESH_SEATS) {
            // A null mic list skips the refresh; otherwise indexes 0 through size minus one are
            // each refreshed once.
            if (this.headView.micList != null) {
                for (i = 0; i < this.headView.micList.size(); i++) {
                    this.headView.refreshSeat(i);
                }
            }
        }
    }
}
