/*
 * Completion handler for one SVGA decode started by SVGAPlayUtil. A decoded entity is stored in
 * the owner's memory cache under the URL path unless that key is already there. It is then shown
 * even if caching threw IllegalStateException, because showEntity sits in the finally block. A
 * failed decode falls back to owner.loadFromNetwork with the original URL.
 */
package com.cybetra.yami.ui.live.utils;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGAParser;
import org.jetbrains.annotations.NotNull;

import java.net.URL;

class ParseCallback implements SVGAParser.ParseCompletion {
    final SVGAPlayUtil owner;
    final URL url;
    final String path;

    ParseCallback(SVGAPlayUtil owner, URL url, String path) {
        this.owner = owner;
        this.url = url;
        this.path = path;
    }

    @Override
    public void onComplete(@NotNull com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        LogUtil.d("VoiceGiftUtil", "onComplete: ");
        try {
            if (!owner.cache.getItems().containsKey(path)) {
                owner.cache.put(path, videoItem);
            }
        } catch (IllegalStateException ignored) {

        } finally {
            owner.showEntity(videoItem);
        }
    }

    @Override
    public void onError() {
        LogUtil.d("VoiceGiftUtil", "onError: ");
        owner.loadFromNetwork(url);
    }
}
