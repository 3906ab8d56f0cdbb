package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.AccountUtils;
import com.cybetra.yami.ui.user.bean.MyTrackBean;
import com.yanzhenjie.recyclerview.swipe.j;
import com.yanzhenjie.recyclerview.swipe.l;

/**
 * Handles a tap on a swipe menu item in the track list.
 */
class MyTrackItemClickListener implements l {

    final MyTrackActivity activity;

    MyTrackItemClickListener(MyTrackActivity myTrackActivity) {
        this.activity = myTrackActivity;
    }

    @Override
    public void a(j menu, int position) {
        menu.a();
        // The bean is read before removeTrack, so the id still matches this position.
        MyTrackBean myTrackBean = (MyTrackBean) this.activity.trackAdapter.c().get(position);
        String userId = AccountUtils.getUserId();
        this.activity.presenter.deleteTrack(userId, myTrackBean.id, 0);
        this.activity.removeTrack(false, myTrackBean.id);
    }
}
