package com.cybetra.yami.common.im.emoji.callback;

import com.garrolia.pick.im.emoji.Emoji;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.livecallback.EmojiCallback;

/**
 * An input that the emoji panel (EmojiView) types into: a picked emoji is inserted, and the
 * panel's delete key refreshes the input.
 */
public interface EmojiInput extends EmojiCallback {

    void refreshInput();

    void insertEmoji(Emoji emoji);

    /** EmojiView's delete key. */
    @Override
    default void showPanel() {
        refreshInput();
    }

    @Override
    default void onEmojiSelected(EmojiItem bean) {
        Emoji emoji = new Emoji();
        emoji.setCode(bean.getCode());
        emoji.setIconRes(bean.getResId());
        insertEmoji(emoji);
    }
}
