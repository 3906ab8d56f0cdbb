package com.cybetra.yami.ui.home.hotchat.view;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Plays a parsed emoji animation in HotChatMessageEmojiImageViewNew's svga view; a failed parse changes nothing. */
class NewEmojiSvgaParseCallback implements SVGAParser.ParseCompletion {
    final HotChatMessageEmojiImageViewNew view;

    NewEmojiSvgaParseCallback(HotChatMessageEmojiImageViewNew view) {
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        view.svgaView.setVideoItem(videoItem);
        view.svgaView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
