package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView svgaImage;

    SvgaLoadCallback(GuessGameViewHolder holder) {
        this(holder.svgaImage);
    }

    /** Plays the parsed animation once in the given view (the chat room rows' game and emoji animations). */
    SvgaLoadCallback(SVGAImageView svgaImage) {
        this.svgaImage = svgaImage;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);//SVGADrawable对象
        svgaImage.setImageDrawable(drawable);
        svgaImage.setLoops(1);//设置循环
        svgaImage.startAnimation();
    }
}
