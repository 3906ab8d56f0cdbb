/*
 * Completion callback for parsing an SVGA emoji. It stores the entity in the emoji view's
 * cacheManager under cacheKey when a snapshot lacks that key, and always hands it to
 * emojiView.showSvga. It behaves like SvgaEmojiLoadCallback except for its log message.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.util.Log;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaEmojiStoreCallback implements SVGAParser.ParseCompletion {

  final SvgaEmojiView emojiView;

  final String cacheKey;

  SvgaEmojiStoreCallback(SvgaEmojiView emojiView, String cacheKey) {
    this.emojiView = emojiView;
    this.cacheKey = cacheKey;
  }

  @Override
  public void onComplete(@NonNull SVGAVideoEntity videoItem) {
    Log.d("TAG", "decodeFromInputStream: 磁盘");
    try {
      // The first entity cached for a key is kept; later results for the same key are only
      // displayed.
      if (!emojiView.cacheManager.snapshot().containsKey(cacheKey)) {
        emojiView.cacheManager.put(cacheKey, videoItem);
      }
    } catch (IllegalStateException e) {
      // caching failure is ignored; the entity is shown anyway
    } finally {
      // Runs even if put throws; an exception other than IllegalStateException still escapes after
      // the emoji is shown.
      emojiView.showSvga(videoItem);
    }
  }

  @Override
  public void onError() {

  }
}
