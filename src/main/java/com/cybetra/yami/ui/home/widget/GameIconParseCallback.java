package com.cybetra.yami.ui.home.widget;

import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** The parsed svga of an icon's iconUrl in a GameIconGroup: kept in its cache by the url and played in the cell. */
class GameIconParseCallback implements SVGAParser.ParseCompletion {

    final GameIconGroup group;
    final HomeConfigModule model;
    final SVGAImageView svga;

    GameIconParseCallback(GameIconGroup group, HomeConfigModule model, SVGAImageView svga) {
        this.group = group;
        this.model = model;
        this.svga = svga;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        group.videoCache.put(model.iconUrl, videoItem);
        svga.setVideoItem(videoItem);
        svga.startAnimation();
    }

    @Override
    public void onError() {
    }
}
