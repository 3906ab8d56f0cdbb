package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * One red "移除" item, 110 dp wide, on the right of each queue row (shown to managers only, see
 * setSwipeItemMenuEnabled in the popup).
 */
class WaitListSwipeMenuCreator implements SwipeMenuCreator {
    final MultipleTypeUpMicManagePopupView popup;

    WaitListSwipeMenuCreator(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        rightMenu.addMenuItem(new SwipeMenuItem(popup.getContext())
                .setBackgroundColor(popup.getContext().getResources().getColor(R.color.red))
                .setText("移除")
                .setTextColor(popup.getContext().getResources().getColor(R.color.white))
                .setWidth(DensityUtils.dp2px(popup.getContext(), 110.0f))
                .setHeight(-1));
    }
}
