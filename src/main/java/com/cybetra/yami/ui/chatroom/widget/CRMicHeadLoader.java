/*
 * Loads a mic-seat user's head portrait into the view's head image when run, passing the man icon
 * for both drawable arguments.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class CRMicHeadLoader implements Runnable {
    final CRMicUserFriendsView view;
    final CRMicListBean bean;

    CRMicHeadLoader(CRMicUserFriendsView view, CRMicListBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void run() {
        view.mHeadView.loadImage(bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
    }
}
