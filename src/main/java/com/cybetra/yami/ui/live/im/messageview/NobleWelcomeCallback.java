/*
 * SVGA playback listener for MessageNobleWelcomeView that does nothing when playback is ready and
 * slides the view in once the animation finishes.
 */
package com.cybetra.yami.ui.live.im.messageview;

import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

class NobleWelcomeCallback implements SVGAPlayUtil.SVGAPlayListener{
   final MessageNobleWelcomeView view;
    NobleWelcomeCallback(MessageNobleWelcomeView messageNobleWelcomeView) {
    this.view = messageNobleWelcomeView;
}
    @Override
    public void onReady() {

    }
    @Override
    public void onFinished() {
        view.slideIn();
    }
}
