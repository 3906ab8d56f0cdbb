package com.cybetra.yami.core.live.chat.contract;

import com.garrolia.pick.im.emoji.Emoji;

/**
 * An input that the emoji panel types into.
 */
public interface EmojiInput {

    void insertEmoji(Emoji emoji);

    void deleteEmoji();
}
