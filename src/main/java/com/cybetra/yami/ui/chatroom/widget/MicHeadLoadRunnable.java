/*
 * Loads a mic user's headPortraitUrl into the view's mHeadView when run, passing icon_man for both
 * image resource arguments and 150 as the last argument.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class MicHeadLoadRunnable implements Runnable {
    final CRMicListBean bean;

    final HitRichMicUserView micUserView;

    MicHeadLoadRunnable(HitRichMicUserView hitRichMicUserView, CRMicListBean cRMicListBean) {
        this.micUserView = hitRichMicUserView;
        this.bean = cRMicListBean;
    }

    @Override 
    public void run() {
        this.micUserView.mHeadView.loadImage(this.bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
