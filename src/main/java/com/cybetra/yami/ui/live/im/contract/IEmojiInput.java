package com.cybetra.yami.ui.live.im.contract;

import com.garrolia.pick.im.emoji.Emojicon;

/**
 * An input that the emoji panel types into.
 */
public interface IEmojiInput {

    void addEmoji(Emojicon emojicon);

    void delEmoji();
}
