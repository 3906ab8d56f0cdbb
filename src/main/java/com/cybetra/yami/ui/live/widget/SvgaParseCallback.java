package com.cybetra.yami.ui.live.widget;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.plus.statistic.annotations.NonNull2;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
        final LiveAnchorInformation information;

        SvgaParseCallback(LiveAnchorInformation information) {
            this.information = information;
        }

        @Override
        public void onComplete(@NonNull2 SVGAVideoEntity videoItem) {
            this.information.playFollowAnimation(videoItem);
        }

        @Override
        public void onError() {
        }
    }
