/*
 * Passes emoji panel events to the activity hosting the fragment: a selected EmojiItem goes to
 * setEmojiProvider, and the delete key calls resetPanel.
 */
package com.quatatec.plus.statistic.emoji;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;

/**
 * {@link EmojiPagerAdapter.OnEmojiSelectListener} 的实现，把选择事件转发给 [fragment] 所在的 [MessagePlugin]
 */
class EmojiSelectForwarder implements EmojiPagerAdapter.OnEmojiSelectListener {

    /**
     * 所在的表情页面
     */
    final EmojiFragment fragment;


    EmojiSelectForwarder(EmojiFragment emojiFragment) {
        this.fragment = emojiFragment;
    }

    @Override
    public void onEmojiSelected(EmojiItem emojiItem) {
        // getActivity is null once the fragment is detached, and the event is then dropped; the
        // cast requires the host to be a MessagePlugin.
        MessagePlugin plugin = (MessagePlugin) fragment.getActivity();
        if (plugin != null) {
            plugin.setEmojiProvider(emojiItem);
        }
    }


    @Override
    public void onDelete() {
        MessagePlugin plugin = (MessagePlugin) fragment.getActivity();
        if (plugin != null) {
            plugin.resetPanel();
        }
    }
}
