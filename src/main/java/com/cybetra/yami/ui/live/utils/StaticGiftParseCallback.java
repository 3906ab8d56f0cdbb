/*
 * Completion callback for the SVGA parses that VoiceGiftStaticLoader starts. A parsed entity is
 * cached under cacheKey and played through the loader. A parse error retries the same URL from the
 * network while the loader's shared retryCount allows it.
 */
package com.cybetra.yami.ui.live.utils;

import android.util.Log;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

import java.net.URL;

class StaticGiftParseCallback implements SVGAParser.ParseCompletion {
    final VoiceGiftStaticLoader loader;
    final URL url;
    final String cacheKey;

    StaticGiftParseCallback(VoiceGiftStaticLoader voiceGiftStaticLoader, URL url, String cacheKey) {
        this.loader = voiceGiftStaticLoader;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity entity) {
        Log.d("VoiceGiftStaticUtil", "onComplete: ");
        try {
            // An existing entry for the key is kept, not replaced. An IllegalStateException from
            // the cache is swallowed, and the finally block still plays the entity.
            if (!this.loader.memoryCache.snapshot().containsKey(this.cacheKey)) {
                this.loader.memoryCache.put(this.cacheKey, entity);
            }
        } catch (IllegalStateException unused) {
        } finally {
            this.loader.playEntity(entity);
        }
    }

    @Override
    public void onError() {
        Log.d("VoiceGiftStaticUtil", "onError: ");
        this.loader.retryCount++;
        // load() resets retryCount to 0. The first failure makes it 1 and retries, and so do 2 and
        // 3. The fourth failure makes it 4 and stops, with no signal to the caller.
        if (this.loader.retryCount <= 3) {
            this.loader.prepareFromNetwork(this.url);
        }
    }
}
