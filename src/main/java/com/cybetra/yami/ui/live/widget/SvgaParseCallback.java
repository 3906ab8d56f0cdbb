package com.cybetra.yami.ui.live.widget;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.plus.statistic.annotations.NonNull2;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
        final LiveAnchorInformation information;

        SvgaParseCallback(LiveAnchorInformation information2) {
            this.information = information2;
        }

        @Override
        public void onComplete(@NonNull2 SVGAVideoEntity videoItem) {
            this.information.playFollowAnimation(videoItem);
        }

        @Override
        public void onError() {
        }
    }
