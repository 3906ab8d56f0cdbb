package com.cybetra.yami.ui.chatroom.view;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * A parsed animation of GiftAndMarqueeView.playSvga: it plays on its view, once for the luck light
 * (type 1); a file that can't be read ends the reward at once.
 */
class SvgaLoadListener implements SVGAParser.ParseCompletion {
    final GiftAndMarqueeView view;
    final SVGAImageView imageView;
    final int type;

    SvgaLoadListener(GiftAndMarqueeView view, SVGAImageView imageView, int type) {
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
        view.handler.sendEmptyMessage(GiftHandler.MSG_LUCK_END);
    }
}
