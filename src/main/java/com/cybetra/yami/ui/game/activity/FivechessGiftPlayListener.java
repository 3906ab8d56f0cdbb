/*
 * Drives the Fivechess room's gift animation queue from the animation player's callbacks; the head
 * of the activity's queue is the gift now playing. At start, a box gift also animates its icon in
 * the box view. At end, the overlay views are hidden and the head is removed. The next gift then
 * starts through startBigGift, or, if the queue is empty, the SVGA view is stopped and cleared.
 */
package com.cybetra.yami.ui.game.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.ViewAnimations;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;

import java.util.LinkedList;

/**
 * 五子棋房间礼物播放监听：播完一个从队列移除，有下一个就接着播
 */
class FivechessGiftPlayListener implements VoiceGiftUtil.VoiceGiftListener {

    private final FivechessActivity activity;

    FivechessGiftPlayListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        LinkedList<MessageGiftAnimationBean> queue = activity.getLinkedListSvga();
        MessageGiftAnimationBean first = queue == null || queue.isEmpty() ? null : queue.getFirst();
        if (first != null && first.isBoxGift) {
            ViewAnimations.playGiftAnimation(activity.findViewById(R.id.iv_box_gift), first.giftIcon);
        }
    }

    @Override
    public void onAnimationEnd() {
        // The end callback can arrive while the page is going away; nothing is hidden or dequeued
        // then.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        LinearLayout bottom = activity.findViewById(R.id.line_bottomgift);
        if (bottom != null) {
            bottom.setVisibility(View.INVISIBLE);
        }
        RelativeLayout svgLayout = activity.findViewById(R.id.rel_svg);
        if (svgLayout != null) {
            svgLayout.setVisibility(View.GONE);
        }
        LinkedList<MessageGiftAnimationBean> queue = activity.getLinkedListSvga();
        // The finished head is dropped before the second check: with [A, B], A is removed and B
        // starts; with [A], the queue empties and the player is cleared.
        if (queue != null && !queue.isEmpty()) {
            queue.removeFirst();
        }
        if (queue != null && !queue.isEmpty()) {
            activity.startBigGift();
        } else {
            SVGAImageView svga = activity.findViewById(R.id.svgiv);
            if (svga != null) {
                svga.stopAnimation(true);
                if (svga.getDrawable() != null) {
                    svga.getDrawable().setCallback(null);
                }
                svga.setImageDrawable(null);
                svga.setBackground(null);
            }
        }
    }
}
