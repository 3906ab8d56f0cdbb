/*
 * Handles a finished SVGA parse for data read from disk. The parsed entity is stored in the owning
 * view's svgaCache under cacheKey if that key is absent, and then it is played on that view.
 */
package com.quatatec.lib_component_common.widget;

import android.util.Log;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

class DiskSvgaCallback implements SVGAParser.ParseCompletion {
    final SvgaEmojiView emojiView;
    final String cacheKey;
    DiskSvgaCallback(SvgaEmojiView view, String cacheKey) {
        this.emojiView = view;
        this.cacheKey = cacheKey;
    }

    @Override

    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // 从磁盘解码
        Log.d("TAG", "decodeFromInputStream: 磁盘");
        try {
            // Only the first entity for a key is kept. An IllegalStateException from the cache is
            // swallowed, and the finally block plays the entity whether or not caching worked.
            if (!this.emojiView.svgaCache.snapshot().containsKey(this.cacheKey )) {
                this.emojiView.svgaCache.put(this.cacheKey , videoItem);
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
