/*
 * Builds the swipe menu for track rows: one delete item on the right side. The left menu and
 * viewType are not touched, so every row gets the same menu.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;

class MyTrackSwipeMenuCreator implements SwipeMenuCreator {

    final MyTrackActivity activity;

    MyTrackSwipeMenuCreator(MyTrackActivity myTrackActivity) {
        this.activity = myTrackActivity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // The width is given as 110 dp and converted to pixels for the screen density, so the item
        // keeps the same physical size across devices.
        int itemWidth = DensityUtils.dp2px(this.activity.context, 110.0f);
        rightMenu.addMenuItem(new SwipeMenuItem(this.activity.context).setBackgroundColor(this.activity.getResources().getColor(R.color.color_fff2e9)).setText(this.activity.getString(R.string.msg_del)).setTextColor(this.activity.getResources().getColor(R.color.color_FF2F31)).setWidth(itemWidth).setHeight(-1));
    }
}
