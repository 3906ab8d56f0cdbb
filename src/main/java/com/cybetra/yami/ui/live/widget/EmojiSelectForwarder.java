/*
 * Adapts the pager's emoji select listener to EmojiPanelFragment.EmojiPanelListener. It reads
 * owner.listener on every event, so a listener set after the view was built still receives events,
 * and a null listener silently drops them.
 */
package com.cybetra.yami.ui.live.widget;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.emoji.EmojiPagerAdapter;

class EmojiSelectForwarder implements EmojiPagerAdapter.OnEmojiSelectListener {
        final EmojiPanelFragment owner;

        EmojiSelectForwarder(EmojiPanelFragment emojiPanelFragment) {
            this.owner = emojiPanelFragment;
        }

        @Override
        public void onEmojiSelected(EmojiItem item) {
            if (this.owner.listener != null) {
                this.owner.listener.onEmojiSelected(item);
            }
        }

        @Override
        public void onDelete() {
            if (this.owner.listener != null) {
                this.owner.listener.onDelete();
            }
        }
    }
