package com.cybetra.yami.ui.home.widget;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Message 1 turns the icons of a GameIconLinearGroup on by one: the first cell fades out and is removed, the next
 * icon of the list (round and round) is added at the end, and the next turn is scheduled.
 */
class GameIconLinearScrollHandler extends Handler {

    final GameIconLinearGroup group;

    GameIconLinearScrollHandler(GameIconLinearGroup group, Looper looper) {
        super(looper);
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1 || group.getChildCount() == 0 || group.iconList.isEmpty()) {
            return;
        }
        final View first = group.getChildAt(0);
        first.animate().alpha(0f).setDuration(300).setListener(new GameIconLinearGroup.EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                first.animate().setListener(null);
                group.removeView(first);
                int next = group.visibleCount % group.iconList.size();
                group.addIconView(next, false);
                group.visibleCount++;
                group.scheduleScroll(1500);
            }
        });
    }
}
