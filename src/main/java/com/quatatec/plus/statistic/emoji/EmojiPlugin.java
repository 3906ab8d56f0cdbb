/*
 * Message-input plugin for emojis: it supplies EmojiFragment as its panel content, together with
 * the normal and selected icons.
 */
package com.quatatec.plus.statistic.emoji;

import androidx.fragment.app.Fragment;

import com.garrolia.pick.im.plugin.PluginItem;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;

/**
 * 自定义表情的[MessagePlugin]的插件的实现，用于实现显示表情的控件
 */
public class EmojiPlugin extends PluginItem {

    @Override
    public Fragment createFragment() {
        return new EmojiFragment();
    }

    /**
     * Casts the inherited activity to MessagePlugin, so the plugin must be hosted by one; its
     * enabled state follows that host's input state.
     */
    @Override
    public boolean isEnabled() {
        // 用于判断当前是否开启了plugin
        return ((MessagePlugin) activity).isInputEnabled();
    }

    @Override
    public int getIconRes() {
        return R.mipmap.msg_emoji_normal;
    }

    @Override
    public int getSelectedIconRes() {
        //表情按钮的选中状态的icon
        return R.mipmap.msg_emoji_selected;
    }
}
