/*
 * Plays the next queued entry after a car animation finishes, sharing carAnimationQueue with
 * ChatRoomFragment. The head of the queue is the entry that just played, so it is removed first.
 * The new head then goes to mCarView when its animation type is 1, or to the fragment's normal
 * gift playback otherwise. An empty queue clears mCarView.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

final class ChatRoomCarGiftListener implements VoiceGiftUtil.VoiceGiftListener {
    ChatRoomCarGiftListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing needs to happen when the animation begins.
     */
    @Override
    public void onAnimationStart() {
    }

    // 座驾动画播完
    @Override
    public void onAnimationEnd() {
        // Without the car view there is nothing to hide or replay, and the queue is left as it is.
        if (null == this.fragment.mCarView) {
            return;
        }
        this.fragment.mCarView.setVisibility(View.GONE);
        if ((null != this.fragment.carAnimationQueue && !this.fragment.carAnimationQueue.isEmpty())) {
            // Removing the finished head keeps the head equal to the entry that is currently
            // playing.
            this.fragment.carAnimationQueue.removeFirst();
        }

        // 队列里还有礼物，继续播
        if (this.fragment.carAnimationQueue.size() > 0 && null != this.fragment.carAnimationQueue.getFirst()) {
            MessageGiftAnimationBean anim = this.fragment.carAnimationQueue.getFirst();

            // AnimationType 为 1 时用座驾视图播放
            if (anim.getAnimationType() == 1) {
                this.fragment.mCarView.show(anim.getAnimateUrl(), anim.sendNickName, anim.giftName, "派对");
            } else {
                // 否则播普通礼物
                this.fragment.playNextGiftAnimation();
            }
        } else {
            this.fragment.mCarView.clear();
        }
    }

    final ChatRoomFragment fragment;
}
