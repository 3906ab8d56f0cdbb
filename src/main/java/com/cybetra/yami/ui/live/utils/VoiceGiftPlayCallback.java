/*
 * SVGA playback callback that reports frame progress and completion to the VoiceGiftUtil listener.
 * Pause and repeat are ignored.
 */
package com.cybetra.yami.ui.live.utils;

import com.opensource.svgaplayer.SVGACallback;

class VoiceGiftPlayCallback implements SVGACallback {
    final VoiceGiftUtil util;

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    VoiceGiftPlayCallback(VoiceGiftUtil voiceGiftUtil) {
        this.util = voiceGiftUtil;
    }

    @Override
    public void onStep(int i, double d) {
        // Start is reported on frame 16, not when playback begins, and only if a listener is set.
        if (i == 16 && this.util.listener != null) {
            this.util.listener.onAnimationStart();
        }
    }

    @Override
    public void onFinished() {
        // entity is cleared only when a listener exists. Without one it stays set.
        if (this.util.listener != null) {
            this.util.entity = null;
            this.util.listener.onAnimationEnd();
        }
    }
}
