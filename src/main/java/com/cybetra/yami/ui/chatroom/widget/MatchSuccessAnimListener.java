/*
 * Chains the match-success animations: each time one finishes, it plays the next queued match or
 * closes the dialog. The pause, repeat and step callbacks do nothing.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.opensource.svgaplayer.SVGACallback;

class MatchSuccessAnimListener implements SVGACallback {
    final MatchSuccessDialog dialog;

    MatchSuccessAnimListener(MatchSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onFinished() {
        try {
            // More entries left in matchIterator means the user, love number and bottom views are
            // hidden before the next animation starts.
            if (dialog.matchIterator != null && dialog.matchIterator.hasNext()) {
                dialog.hideView(dialog.mlayoutUser);
                dialog.hideView(dialog.mTextLoveNumber);
                dialog.hideView(dialog.mLayoutBottom);
                dialog.initSvgaPlayer();
            } else {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host's state has been saved.
                dialog.shouldDismiss = true;
                dialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStep(int i, double v) {

    }
}
