/*
 * Callbacks of the gift animation player, sharing giftAnimationQueue with CarBigGiftListener; the
 * head is the gift being played. On start, a box gift's icon is animated on mIvBoxGift. On end, if
 * the activity is still alive, the bottom gift strip and SVG container are hidden and the head is
 * removed. The new head is sent to the car view (type 1) or to playNextGiftAnimation. An empty
 * queue stops the SVGA view.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.cybetra.yami.ui.live.utils.ViewAnimations;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;

/**
 * A gift animation of the anchor's room ended: the next queued gift plays; a box gift's icon is
 * animated when it starts.
 */
class GiftVideoListener implements VoiceGiftUtil.VoiceGiftListener {
    final LiveActivity activity;

    GiftVideoListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        // isEmpty is checked first because getFirst on an empty deque throws.
        if (!activity.giftAnimationQueue.isEmpty() && activity.giftAnimationQueue.getFirst().isBoxGift
                && activity.mIvBoxGift != null) {
            ViewAnimations.playGiftAnimation(activity.mIvBoxGift, activity.giftAnimationQueue.getFirst().getGiftIcon());
        }
    }

    @Override
    public void onAnimationEnd() {
        // Returns during teardown, so no views are touched and the queue is left as it is.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (activity.line_bottomgift != null) {
            activity.line_bottomgift.setVisibility(View.INVISIBLE);
        }
        if (activity.rel_svg != null) {
            activity.rel_svg.setVisibility(View.GONE);
        }
        if (!activity.giftAnimationQueue.isEmpty()) {
            activity.giftAnimationQueue.removeFirst();
        }
        if (activity.giftAnimationQueue.isEmpty()) {
            if (activity.mSVGAImageView != null) {
                // Passing true also clears the last drawn frame, leaving nothing on screen.
                activity.mSVGAImageView.stopAnimation(true);
            }
        } else {
            MessageGiftAnimationBean next = activity.giftAnimationQueue.getFirst();
            if (next.getAnimationType() == 1) {
                activity.mCarView.show(next.getAnimateUrl(), next.sendNickName, next.giftName, "直播间");
            } else {
                activity.playNextGiftAnimation();
            }
        }
    }
}
