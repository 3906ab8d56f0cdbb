/*
 * Waits for the topic shrink animation to finish, then has the handler's head view hide its topic
 * panel, so the panel disappears only after the shrink has played.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.animation.Animation;

import com.quatatec.plus.statistic.anim.AnimationListenerAdapter;

class ScaleEndListener extends AnimationListenerAdapter {
    final ChatRoomHandler handler;

    ScaleEndListener(ChatRoomHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.handler.headView.hideTopicPanel();
    }
}
