/*
 * Handles the delete item of a track row's swipe menu. It closes the menu, reports a duration of 0
 * for that track under the current user, then removes the track from the activity.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.MyTrackBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

class MyTrackItemClickListener implements SwipeMenuItemClickListener {

    final MyTrackActivity activity;

    MyTrackItemClickListener(MyTrackActivity myTrackActivity) {
        this.activity = myTrackActivity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menu) {
        // The position indexes the adapter's current getTracks() list, so that list must still
        // hold the row being swiped.
        int position = menu.getAdapterPosition();
        menu.closeMenu();
        MyTrackBean myTrackBean = this.activity.trackAdapter.getTracks().get(position);
        String userId = AuthSession.getUserId();
        this.activity.presenter.reportDuration(userId, myTrackBean.id, 0);
        this.activity.removeTrack(false, myTrackBean.id);
    }
}
