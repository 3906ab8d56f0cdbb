package com.cybetra.yami.ui.chatroom.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ViewAnimations;

/**
 * The head of GiftAndMarqueeView's giftAnimationQueue is the gift playing. When it starts, a box
 * gift also flies its icon into mIvBoxGift; when it ends, it is dropped and the next one plays, or,
 * with none left, the SVGA view is emptied.
 */
class VoiceGiftListener implements VoiceGiftUtil.VoiceGiftListener {
    final GiftAndMarqueeView view;

    VoiceGiftListener(GiftAndMarqueeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart() {
        if (!view.giftAnimationQueue.isEmpty()) {
            MessageGiftAnimationBean head = view.giftAnimationQueue.getFirst();
            if (head.isBoxGift) {
                ViewAnimations.playGiftAnimation(view.mIvBoxGift, head.getGiftIcon());
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        if (view.line_bottomgift != null) {
            view.line_bottomgift.setVisibility(View.INVISIBLE);
        }
        if (view.rel_svg != null) {
            view.rel_svg.setVisibility(View.GONE);
        }
        if (!view.giftAnimationQueue.isEmpty()) {
            view.giftAnimationQueue.removeFirst();
        }
        if (!view.giftAnimationQueue.isEmpty()) {
            view.showNextGift();
        } else if (view.mSVGAImageView != null) {
            view.mSVGAImageView.stopAnimation(true);
            Drawable d = view.mSVGAImageView.getDrawable();
            if (d != null) {
                d.setCallback(null);
            }
            view.mSVGAImageView.setImageDrawable(null);
            view.mSVGAImageView.setBackgroundDrawable(null);
        }
    }
}
