package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.plus.statistic.annotations.NonNull2;

/**
 * Plays the parsed emoji animation once in the emoji row's SVGA view.
 */
class EmojiSvgaParseCallback implements SVGAParser.ParseCompletion {
    final MessageEmojiImageView view;

    EmojiSvgaParseCallback(MessageEmojiImageView view) {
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
