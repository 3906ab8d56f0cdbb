/*
 * Declares a profile view and presenter: the presenter updates or loads make-friend info by
 * position and publishes a dynamic, and the view shows make-friend data with or without a
 * position.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.EditMakeFriendRequest;
import com.cybetra.yami.ui.user.bean.MakeFriendBean;

public interface ProfileContract {

    interface View extends BaseView {
        void onDynamicPublished();

        void showMakeFriends(MakeFriendBean bean);

        void showMakeFriends(int position, MakeFriendBean bean);
    }

    interface Presenter {
        void updateUserInfo(int position, EditMakeFriendRequest request);

        void loadMakeFriendInfo(int position);

        void publishDynamicWithImage(String content, String title);
    }
}
