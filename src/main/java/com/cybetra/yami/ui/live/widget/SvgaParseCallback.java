/*
 * On a successful parse, hands the SVGA entity to playFollowAnimation. Parse errors are ignored,
 * so nothing plays and nothing is reported.
 */
package com.cybetra.yami.ui.live.widget;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
        final LiveAnchorInformation information;

        SvgaParseCallback(LiveAnchorInformation information) {
            this.information = information;
        }

        @Override
        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
            this.information.playFollowAnimation(videoItem);
        }

        @Override
        public void onError() {
        }
    }
