/*
 * Handles the end of a car animation by advancing giftAnimationQueue, whose head is the gift now
 * playing. It hides mCarView and removes the head. If another gift waits, type 1 plays in mCarView
 * and any other type goes to playNextGiftAnimation. An empty queue clears the car view.
 * GiftVideoListener ends its animations the same way.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;

/**
 * A car (big gift) animation ended: the next queued gift plays, as a car or as a gift animation.
 */
class CarBigGiftListener implements VoiceGiftUtil.VoiceGiftListener {
    final LiveActivity activity;

    CarBigGiftListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        if (activity.mCarView == null) {
            return;
        }
        activity.mCarView.setVisibility(View.GONE);
        if (!activity.giftAnimationQueue.isEmpty()) {
            // The head is removed only when its animation ends, which keeps "head = currently
            // playing" true for both listeners.
            activity.giftAnimationQueue.removeFirst();
        }
        // A null head counts as nothing to play and leads to clear(), but it stays in the queue.
        if (!activity.giftAnimationQueue.isEmpty() && activity.giftAnimationQueue.getFirst() != null) {
            MessageGiftAnimationBean next = activity.giftAnimationQueue.getFirst();
            if (next.getAnimationType() == 1) {
                activity.mCarView.show(next.getAnimateUrl(), next.sendNickName, next.giftName, "直播间");
            } else {
                activity.playNextGiftAnimation();
            }
        } else {
            activity.mCarView.clear();
        }
    }
}
