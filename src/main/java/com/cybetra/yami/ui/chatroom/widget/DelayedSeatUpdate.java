/*
 * Loads a seat's head portrait into a CRMicUserWeddingView's head view as a Runnable, using the
 * bean's portrait URL and the icon_man image as both placeholder and error image.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

 class DelayedSeatUpdate implements Runnable {

     /**
      * Bean and view are captured at construction, so the portrait loaded is the URL the bean
      * holds when run() executes.
      */
     final CRMicListBean bean;
     final    CRMicUserWeddingView view;
     DelayedSeatUpdate(CRMicUserWeddingView view, CRMicListBean bean) {
        this.view=view;
         this.bean=bean;
    }

    @Override
    public void run() {
        this.view.mHeadView.loadImage(this.bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
