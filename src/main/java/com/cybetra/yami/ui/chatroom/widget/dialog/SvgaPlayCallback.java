package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Playback callback of the auction result animation, which keeps its last frame (clearsAfterStop
 * is off) until the dialog closes.
 */
class SvgaPlayCallback implements SVGACallback {
    final ChatRoomAuctionSuccessDialog dialog;
    final SVGAImageView imageView;

    SvgaPlayCallback(ChatRoomAuctionSuccessDialog dialog, SVGAImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
