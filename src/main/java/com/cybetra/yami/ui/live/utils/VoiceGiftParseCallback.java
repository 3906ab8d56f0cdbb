/*
 * Completion callback for the SVGA parses that VoiceGiftUtil starts. A parsed entity is stored in
 * util.cache under cacheKey and shown through showEntity. A parse error re-runs loadFromNetwork
 * for the same URL, counting failures in util.playState.
 */
package com.cybetra.yami.ui.live.utils;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

import java.net.URL;

class VoiceGiftParseCallback implements SVGAParser.ParseCompletion {
    final URL url;
    final String cacheKey;
    final VoiceGiftUtil util;

    VoiceGiftParseCallback(VoiceGiftUtil voiceGiftUtil, URL url, String cacheKey) {
        this.util = voiceGiftUtil;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity entity) {
        LogUtil.d("VoiceGiftUtil", "onComplete: ");
        try {
            // An existing cache entry is kept. If put throws IllegalStateException, the entity is
            // still shown by the finally block.
            if (!this.util.cache.snapshot().containsKey(this.cacheKey)) {
                this.util.cache.put(this.cacheKey, entity);
            }
        } catch (IllegalStateException unused) {
        } finally {
            this.util.showEntity(entity);
        }
    }

    @Override
    public void onError() {
        LogUtil.d("VoiceGiftUtil", "onError: ");
        // Retries continue while playState stays at or below 3. Starting from 0, the fourth error
        // gives 4 and stops retrying. The listener then gets start followed at once by end, so
        // code waiting for the end still proceeds.
        this.util.playState++;
        if (this.util.playState > 3) {
            if (this.util.listener != null) {
                this.util.listener.onAnimationStart();
                this.util.listener.onAnimationEnd();
                return;
            }
            return;
        }
        this.util.loadFromNetwork(this.url);
    }
}
