/*
 * Builds the swipe menu for each private chat row. The right side gets one red item, 110dp wide,
 * labelled 移除 in white text. The left side gets nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;

class PrivateChatSwipeCreator implements SwipeMenuCreator {
    final PrivateChatFragment fragment;

    PrivateChatSwipeCreator(PrivateChatFragment privateChatFragment) {
        this.fragment = privateChatFragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Without a context, colors and sizes can't be resolved, so the row gets no menu at all.
        if (fragment.context == null) {
            return;
        }
        int dp2Px = DensityUtils.dp2px(fragment.context, 110.0f);
        // A height of -1 is the value of MATCH_PARENT, so the item spans the full height of the
        // menu.
        SwipeMenuItem back = new SwipeMenuItem(fragment.getContext())
                .setBackgroundColor(fragment.getContext().getResources().getColor(R.color.red))
                .setText("移除")
                .setTextColor(fragment.getContext().getResources().getColor(R.color.white)).setWidth(dp2Px).setHeight(-1);
        swipeRightMenu.addMenuItem(back);
    }
}
