/*
 * Passes emoji picker callbacks to the EmojiView's context, which must be an EditSpeechActivity
 * because it is cast to one. A selected EmojiItem goes to showEmoji, and the delete key calls
 * showSuccess. A null context skips both calls.
 */
package com.cybetra.yami.ui.community.ui;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;

class EmojiSelectionListener implements EmojiPagerAdapter.OnEmojiSelectListener {
    EmojiSelectionListener(EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    @Override
    public void onEmojiSelected(EmojiItem emojiItem) {
        EditSpeechActivity ctx = (EditSpeechActivity) emojiView.context;
        if (ctx != null) {
            ctx.showEmoji(emojiItem);
        }
    }

    @Override
    public void onDelete() {
        EditSpeechActivity ctx = (EditSpeechActivity) emojiView.context;
        if (ctx != null) {
            ctx.showSuccess();
        }
    }

    final EmojiView emojiView;
}
