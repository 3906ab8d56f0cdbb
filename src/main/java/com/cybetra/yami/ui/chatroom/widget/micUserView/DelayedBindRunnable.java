package com.cybetra.yami.ui.chatroom.widget.micUserView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

/**
 * The head of the user on the game seat, loaded a moment after the seat is bound.
 */
class DelayedBindRunnable implements Runnable {
    final CRMicGameUserView micUserView;
    final CRMicListBean micBean;

    DelayedBindRunnable(CRMicGameUserView micUserView, CRMicListBean micBean) {
        this.micUserView = micUserView;
        this.micBean = micBean;
    }

    @Override
    public void run() {
        micUserView.mHeadView.loadImage(micBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
