package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * The tab over the chat while an H5 game runs: it opens the chat list higher (340dp) and closes it
 * back to the game's 150dp, as the anchor room's panel toggle does.
 */
class TapClickListener implements View.OnClickListener {

    final VideoLivingFragment fragment;

    TapClickListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // resetTapLayout leaves the tab collapsed, reading "展开".
        boolean expand = "展开".contentEquals(fragment.mTvTap.getText());
        fragment.chatLayoutParams.height = DensityUtils.dp2px(expand ? 340 : 150);
        fragment.mTvTap.setText(expand ? "收起" : "展开");
        fragment.mIvTap.setRotation(expand ? 0F : 180.0F);
        fragment.mRvMessageList.setLayoutParams(fragment.chatLayoutParams);
    }
}
