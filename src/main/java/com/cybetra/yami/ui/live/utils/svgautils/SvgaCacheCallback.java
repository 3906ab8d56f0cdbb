/*
 * Completion used for URL playback in ParserSvga: it stores the decoded animation in the shared
 * bitmap cache under its key, then plays it through ParserSvga.playSvga.
 */
package com.cybetra.yami.ui.live.utils.svgautils;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;
import com.cybetra.yami.ui.live.utils.BoundedCache;
import com.cybetra.yami.ui.live.utils.SvgaBitmapCache;

class SvgaCacheCallback implements SVGAParser.ParseCompletion {
    final ParserSvga parser;
    final String key;

    SvgaCacheCallback(ParserSvga parser, String key) {
        this.parser = parser;
        this.key = key;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        LogUtil.d("ParserSvga", "onComplete: ");
        try {
            BoundedCache cache = SvgaBitmapCache.getInstance();
            // Only the first entity for a key is stored. An IllegalStateException from the cache
            // is ignored, and the finally block still plays the animation.
            if (!cache.getItems().containsKey(key)) {
                cache.putItem(key, videoItem);
            }
        } catch (IllegalStateException e) {
        } finally {
            parser.playSvga(videoItem);
        }
    }

    @Override
    public void onError() {
        LogUtil.d("ParserSvga", "onError: ");
    }
}
