/*
 * Lets an emoji panel ask to be shown and report the chosen EmojiItem.
 */
package com.quatatec.plus.statistic.livecallback;

import com.garrolia.pick.im.emoji.EmojiItem;

public interface EmojiCallback {
    void showPanel();
    void onEmojiSelected(EmojiItem bean);
}
