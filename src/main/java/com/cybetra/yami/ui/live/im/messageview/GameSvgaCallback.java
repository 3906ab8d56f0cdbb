package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.plus.statistic.annotations.NonNull2;

/**
 * Plays the parsed finger/dice animation once in the game row's SVGA view.
 */
class GameSvgaCallback implements SVGAParser.ParseCompletion {
    final MessageChatRoomGameView view;

    GameSvgaCallback(MessageChatRoomGameView view) {
        this.view = view;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(@NonNull2 SVGAVideoEntity videoItem) {
        view.svgaView.setImageDrawable(new SVGADrawable(videoItem));
        view.svgaView.setLoops(1);
        view.svgaView.startAnimation();
    }
}
