/*
 * Delayed task posted by SvgaAnimCallback.onFinished that ends the card display. It hides
 * cardImageView and, when contentLayout exists, makes its background fully transparent.
 */
package com.quatatec.lib_component_common.widget;

import android.graphics.Color;
import android.view.View;

class HideEmojiRunnable implements Runnable {
    final SvgaAnimCallback owner;
    HideEmojiRunnable(SvgaAnimCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        this.owner.emojiView.cardImageView.setVisibility(View.GONE);
        if (this.owner.emojiView.contentLayout != null) {
            this.owner.emojiView.contentLayout.setBackgroundColor(Color.parseColor("#00000000"));

        }
    }
}
