/*
 * Declares a profile view fed with customer-home, online status, follow state, user info, skill
 * info, noble wear and a tag with an int position. The profile callback loads the profile,
 * follows, blocks, reports, sends gifts and room messages, and attaches a banner into a layout.
 */
package com.quatatec.plus.statistic.contract4;

import android.widget.LinearLayout;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.user.bean.UserSkillMessageInfoBean;

public interface UserProfileContract {

    interface UserProfileView extends BaseView {
        void showCustomerHome(CustomerHomeBean data);

        void showOnlineStatus(OnlineStatusBean data);

        void showFollowState(UserFollowBean data);

        void showUserInfo(UserInfoBean data);

        void showSkillInfo(UserSkillMessageInfoBean data);

        void showNobleWear(NobleWearInfo data);

        void showUserTag(String tag, int position);
    }

    interface UserProfileCallback {
        void loadProfile();

        void followUser(String userId, String followed);

        /**
         * 不喜欢
         */
        void blockUser(String userId, String dislike);

        void showCallDialog();

        /**
         * 用户举报
         */
        void reportUser(String userId, String txt2, String tag, String sign);

        /**
         * Takes an Android LinearLayout, so the callback works directly on a view container that
         * the caller supplies.
         */
        void attachBanner(LinearLayout grid);

        /**
         * 发送礼物
         */
        void sendGift(String dismiss, SetPwDialog isUseEnvelope, String red, String sendGiftEvent);

        void onAvatarClick(String redPacketId);

        /**
         * 发消息
         */
        void sendRoomMessage(String id, String id1, String message);
    }

}
