/*
 * Gift animation callbacks that share ChatRoomFragment's carAnimationQueue, whose head is the
 * entry being played. On start, a box gift at the head has its icon animated in mIvBoxGift. On
 * end, the gift views are hidden and the finished head is removed. The next head then goes to
 * mCarView (type 1) or to normal gift playback. With nothing left, the SVGA view is stopped and
 * emptied.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ViewAnimations;

final class ChatRoomGiftQueueListener implements VoiceGiftUtil.VoiceGiftListener {
    ChatRoomGiftQueueListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart() {
        if (null != this.fragment.carAnimationQueue && !this.fragment.carAnimationQueue.isEmpty()) {
            MessageGiftAnimationBean animData = this.fragment.carAnimationQueue.getFirst();
            // Only box gifts get the extra icon animation; other gifts skip it.
            if (animData.isBoxGift) {
                ViewAnimations.playGiftAnimation(this.fragment.mIvBoxGift, animData.getGiftIcon());
            }
        }
    }

    // 动画播完：隐藏礼物视图，队列里还有就继续播，否则停止并清空 SVGA
    @Override
    public void onAnimationEnd() {
        // Skips all view and queue work once the host activity is gone, destroyed or finishing, so
        // the queue is left as it is.
        if (null != this.fragment.getActivity()
                && !this.fragment.getActivity().isDestroyed()
                && !this.fragment.getActivity().isFinishing()) {
            if (null != this.fragment.line_bottomgift) {
                this.fragment.line_bottomgift.setVisibility(View.INVISIBLE);
            }

            if (null != this.fragment.rel_svg) {
                this.fragment.rel_svg.setVisibility(View.GONE);
            }

            if ((null != this.fragment.carAnimationQueue && !this.fragment.carAnimationQueue.isEmpty())) {
                // Removal happens before the emptiness check below, so a queue holding one entry
                // ends in the cleanup branch.
                this.fragment.carAnimationQueue.removeFirst();
            }

            if (null != this.fragment.carAnimationQueue && !this.fragment.carAnimationQueue.isEmpty()) {
                MessageGiftAnimationBean anim = this.fragment.carAnimationQueue.getFirst();
                // Same routing as the car listener: type 1 goes to the car view, and any other
                // type goes to the fragment's gift playback.
                if (anim.getAnimationType() == 1) {
                    this.fragment.mCarView.show(anim.getAnimateUrl(), anim.sendNickName, anim.giftName, "派对");
                } else {
                    this.fragment.playNextGiftAnimation();
                }
            } else {
                if (null != this.fragment.mSVGAImageView) {
                    this.fragment.mSVGAImageView.stopAnimation(true);
                    // 解除旧 drawable 的回调并清空图片
                    final Drawable d = this.fragment.mSVGAImageView.getDrawable();
                    // Clearing the callback stops the old drawable from keeping a reference to the
                    // view before it is replaced with null.
                    if (d != null)
                        d.setCallback(null);
                    this.fragment.mSVGAImageView.setImageDrawable(null);
                    this.fragment.mSVGAImageView.setBackgroundDrawable(null);
                }
            }
        }
    }

    final ChatRoomFragment fragment;
}
