package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.i;
import com.yanzhenjie.recyclerview.swipe.k;

class MyTrackSwipeMenuCreator implements k {

    final MyTrackActivity activity;

    MyTrackSwipeMenuCreator(MyTrackActivity myTrackActivity) {
        this.activity = myTrackActivity;
    }

    /**
     * The item width is 110 dp converted to pixels, e.g. 330 px at density 3.0, so it keeps one
     * physical size on every screen.
     */
    @Override
    public void a(i leftMenu, i rightMenu, int viewType) {
        int itemWidth = DensityUtils.dp2px(this.activity.context, 110.0f);
        rightMenu.a(new SwipeMenuItem(this.activity.context).b(this.activity.getResources().getColor(R.color.color_fff2e9)).a(this.activity.getString(R.string.msg_del)).h(this.activity.getResources().getColor(R.color.color_FF2F31)).l(itemWidth).d(-1));
    }
}
