/*
 * Relays events from the emoji pager adapter to the EmojiView's current callback: a picked item
 * goes to onEmojiSelected and a delete press goes to showPanel.
 */
package com.cybetra.yami.ui.live.im.view;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;

class EmojiViewCallbackAdapter implements EmojiPagerAdapter.OnEmojiSelectListener {
  final EmojiView emojiView;

  EmojiViewCallbackAdapter(EmojiView emojiView) {
    this.emojiView = emojiView;
  }

  @Override
  public void onEmojiSelected(EmojiItem emojiItem) {
    emojiView.callback.onEmojiSelected(emojiItem);
  }

  /**
   * Delete arrives as showPanel; the IEmojiInput wrapper in EmojiView turns that into a delete on
   * the input.
   */
  @Override
  public void onDelete() {
    emojiView.callback.showPanel();
  }
}
