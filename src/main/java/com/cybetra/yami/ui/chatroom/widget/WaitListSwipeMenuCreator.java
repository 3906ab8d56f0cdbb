/*
 * Gives every wait-list row, whatever its view type, one right-side swipe item. The item has a red
 * background, white label text and a width of 110 dp converted to pixels; the left menu stays
 * empty.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

class WaitListSwipeMenuCreator implements SwipeMenuCreator {
    final UpMicManagePopup popup;

    WaitListSwipeMenuCreator(UpMicManagePopup upMicManagePopup) {
        this.popup = upMicManagePopup;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // A height of -1 is the MATCH_PARENT value, so the item fills the row's full height.
        rightMenu.addMenuItem(new SwipeMenuItem(this.popup.getContext()).setBackgroundColor(this.popup.getContext().getResources().getColor(R.color.red)).setText("移除").setTextColor(this.popup.getContext().getResources().getColor(R.color.white)).setWidth(DensityUtils.dp2px(this.popup.getContext(), 110.0f)).setHeight(-1));
    }
}
