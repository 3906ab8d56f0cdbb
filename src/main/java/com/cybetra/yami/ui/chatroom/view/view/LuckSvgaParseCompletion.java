package com.cybetra.yami.ui.chatroom.view.view;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * A parsed animation of LuckGiftView.playSvga: it plays on its view, once for the light (type 1);
 * a file that can't be read ends the reward at once.
 */
class LuckSvgaParseCompletion implements SVGAParser.ParseCompletion {
    final LuckGiftView view;
    final SVGAImageView imageView;
    final int type;

    LuckSvgaParseCompletion(LuckGiftView view, SVGAImageView imageView, int type) {
        this.view = view;
        this.imageView = imageView;
        this.type = type;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (imageView == null) return;
        if (type == 1) {
            imageView.setLoops(1);
        }
        imageView.setVideoItem(videoItem);
        imageView.startAnimation();
    }

    @Override
    public void onError() {
        view.handler.sendEmptyMessage(LuckGiftHandler.MSG_REWARD_END);
    }
}
