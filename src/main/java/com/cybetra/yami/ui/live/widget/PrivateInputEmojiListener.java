/*
 * Connects the emoji panel to the input field: a chosen emoji is inserted into inputEdit, and
 * delete removes from it, both through EmojiInputHelper.
 */
package com.cybetra.yami.ui.live.widget;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;

class PrivateInputEmojiListener implements EmojiPanelFragment.EmojiPanelListener {
        final PrivateInputComponent input;

        PrivateInputEmojiListener(PrivateInputComponent privateInputComponent) {
            this.input = privateInputComponent;
        }

        @Override
        public void onEmojiSelected(EmojiItem emoji) {
            EmojiInputHelper.insertEmoji(this.input.inputEdit, emoji);
        }

        @Override
        public void onDelete() {
            EmojiInputHelper.deleteEmoji(this.input.inputEdit);
        }
    }
