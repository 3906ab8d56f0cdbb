package com.cybetra.yami.mvp.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.user.bean.GiftWallBean;

/**
 * A user's home page data: the profile, and the gift wall.
 */
public interface PersonalHomeContract {

    interface PersonalHomeView extends BaseView {
        void onEmptyData();

        void onUserInfoUpdated(UserInfoBean userInfoBean, String tag);

        void onGiftWallLoaded(GiftWallBean giftWallBean);
    }
}
