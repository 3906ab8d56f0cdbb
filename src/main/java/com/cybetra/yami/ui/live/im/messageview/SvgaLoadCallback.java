package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.plus.statistic.annotations.NonNull2;

class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final GuessGameViewHolder holder;

    SvgaLoadCallback(GuessGameViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(@NonNull2 SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);//SVGADrawable对象
        holder.svgaImage.setImageDrawable(drawable);
        holder.svgaImage.setLoops(1);//设置循环
        holder.svgaImage.startAnimation();
    }
}
