package com.cybetra.yami.ui.chatroom.widget.micUserView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

/**
 * The head of the user on a Unity game seat, loaded a moment after the seat is bound (as the game
 * seat's DelayedBindRunnable does).
 */
class MicHeadImageRunnable implements Runnable {
    final DynamicImageView headView;
    final CRMicListBean micBean;

    MicHeadImageRunnable(CRMicUnityGameUserView micUserView, CRMicListBean micBean) {
        this.headView = micUserView.mHeadView;
        this.micBean = micBean;
    }

    @Override
    public void run() {
        headView.loadImage(micBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
