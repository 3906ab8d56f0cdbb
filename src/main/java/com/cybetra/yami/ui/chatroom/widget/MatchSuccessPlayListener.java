/*
 * Starts the dialog's content fade-in once the SVGA animation is ready. The finish callback does
 * nothing.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

class MatchSuccessPlayListener implements SVGAPlayUtil.SVGAPlayListener {
    final MatchSuccessDialog dialog;

    MatchSuccessPlayListener(MatchSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onReady() {
        dialog.startContentFadeIn();
    }
}
