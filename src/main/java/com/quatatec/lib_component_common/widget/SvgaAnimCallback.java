/*
 * Reacts to SVGA playback events for an SvgaEmojiView. Every frame tints contentLayout with
 * translucent black. When playback ends, it either shows the card image for a while and announces
 * the finished message card, or simply clears the background. Both paths set the shared static
 * autoPlay flag back to true.
 */
package com.quatatec.lib_component_common.widget;

import android.graphics.Color;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class SvgaAnimCallback implements SVGACallback {
    final SvgaEmojiView emojiView;
    SvgaAnimCallback(SvgaEmojiView view) {
        this.emojiView = view;
    }
    @Override
    public void onPause() {
    }

    @Override
    public void onStep(int frame, double percentage) {
        if (this.emojiView.contentLayout != null) {
            this.emojiView.contentLayout.setBackgroundColor(Color.parseColor("#4d000000"));
        }
    }

    @Override
    public void onFinished() {
        this.emojiView.svgaImageView.setVisibility(View.INVISIBLE);
        if (this.emojiView.headPortraitUrl != null) {
            this.emojiView.cardImageView.setVisibility(View.VISIBLE);
            // duration counts seconds: for example, 3 gives a 3000 ms delay before
            // HideEmojiRunnable hides the card again.
            this.emojiView.cardImageView.postDelayed(new HideEmojiRunnable(this), (this.emojiView.duration) * 1000);
            if (this.emojiView.messageCard != null) {
                // The card is posted once and then cleared, so a later finish with no new card
                // posts nothing.
                EventBusUtils.post("EVENT_SVGA_FINISH", this.emojiView.messageCard);
                this.emojiView.messageCard = null;
            }
        } else {
            if (this.emojiView.contentLayout != null) {
                this.emojiView.contentLayout.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        SvgaEmojiView.autoPlay = true;
    }

    @Override
    public void onRepeat() {
    }
};
