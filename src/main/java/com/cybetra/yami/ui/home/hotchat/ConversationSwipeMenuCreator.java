/*
 * Builds the swipe menu for each row of PrivateChatFragment2's conversation list.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/** Gives each row of PrivateChatFragment2 a right-hand "移除" item, 110dp wide. */
class ConversationSwipeMenuCreator implements SwipeMenuCreator {
    final PrivateChatFragment2 fragment;

    ConversationSwipeMenuCreator(PrivateChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Without a context no item is added, so rows made then have no menu.
        if (fragment.context == null) {
            return;
        }
        // 110dp becomes pixels for the screen density, so a density of 3 gives 330 px.
        int width = DensityUtils.dp2px(fragment.context, 110.0f);
        // Red background with white text; a height of -1, the match-parent value, fills the row's
        // height.
        SwipeMenuItem remove = new SwipeMenuItem(fragment.getContext())
                .setBackgroundColor(fragment.getContext().getResources().getColor(R.color.red))
                .setText("移除")
                .setTextColor(fragment.getContext().getResources().getColor(R.color.white)).setWidth(width).setHeight(-1);
        // Only the right menu gets an item; the left one stays empty.
        swipeRightMenu.addMenuItem(remove);
    }
}
