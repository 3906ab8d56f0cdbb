/*
 * Loads a seat's head portrait into a CRMicUserView's head view as a Runnable, with icon_man as
 * placeholder and error image and the bean's portrait URL read when it runs.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class MicHeadPortraitRunnable implements Runnable {
    final   CRMicUserView  micView;
    final  CRMicListBean micBean;
   MicHeadPortraitRunnable(CRMicUserView micView, CRMicListBean micBean) {
       this.micView=micView;
       this.micBean=micBean;
    }

    @Override
    public void run() {
        this.micView.mHeadView.loadImage(this.micBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
