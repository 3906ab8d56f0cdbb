/*
 * Handles a finished SVGA parse for network-loaded data, with the same flow as the disk callback.
 * It caches the parsed entity under cacheKey if that key is absent, then plays it on the owning
 * view.
 */
package com.quatatec.lib_component_common.widget;

import android.util.Log;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

class NetworkSvgaCallback implements SVGAParser.ParseCompletion {
    final SvgaEmojiView emojiView;
    final String cacheKey;
    NetworkSvgaCallback(SvgaEmojiView view, String cacheKey) {
        this.emojiView = view;
        this.cacheKey = cacheKey;
    }
    
    @Override
    
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // 从网络解码
        Log.d("TAG", "decodeFromInputStream: 网络");
        try {
            // An entity already cached under the key is kept. A thrown IllegalStateException is
            // ignored, and playback in the finally block still runs.
            if (!this.emojiView.svgaCache.snapshot().containsKey(this.cacheKey)) {
                this.emojiView.svgaCache.put(this.cacheKey, videoItem);
            }
        } catch (IllegalStateException ex) {
        } finally {
            this.emojiView.playEntity(videoItem);
        }
    }
    
    @Override
    public void onError() {
    
    }
}
