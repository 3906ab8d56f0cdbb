package com.cybetra.yami.ui.chatroom.widget.micUserView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

/**
 * The head of the user on a game or talent seat, loaded a moment after the seat is bound.
 */
class DelayedBindRunnable implements Runnable {
    final DynamicImageView headView;
    final CRMicListBean micBean;

    DelayedBindRunnable(CRMicGameUserView micUserView, CRMicListBean micBean) {
        this.headView = micUserView.mHeadView;
        this.micBean = micBean;
    }

    DelayedBindRunnable(CRMicTalentUserView micUserView, CRMicListBean micBean) {
        this.headView = micUserView.mHeadView;
        this.micBean = micBean;
    }

    @Override
    public void run() {
        headView.loadImage(micBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
