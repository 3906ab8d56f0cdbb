package com.cybetra.yami.ui.home.widget;

import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** The parsed svga of an icon's frameUrl in a GameIconLinearGroup: kept in its cache by the url and played in the cell. */
class GameIconLinearFrameParseCallback implements SVGAParser.ParseCompletion {

    final GameIconLinearGroup group;
    final HomeConfigModule model;
    final SVGAImageView svga;

    GameIconLinearFrameParseCallback(GameIconLinearGroup group, HomeConfigModule model, SVGAImageView svga) {
        this.group = group;
        this.model = model;
        this.svga = svga;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        group.videoCache.put(model.frameUrl, videoItem);
        svga.setVideoItem(videoItem);
        svga.startAnimation();
    }

    @Override
    public void onError() {
    }
}
