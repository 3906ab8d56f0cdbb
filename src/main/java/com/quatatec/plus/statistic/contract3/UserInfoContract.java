/*
 * Pairs a profile screen with many display callbacks for name, sign, detail, avatar, hints, codes,
 * warnings, status and notices with a presenter that checks, requests, updates, saves, shares,
 * resets, submits and binds user info. Several calls take a token or a Context, so implementations
 * reach both account data and the Android framework.
 */
package com.quatatec.plus.statistic.contract3;

import android.content.Context;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.User;

public interface UserInfoContract {
    interface UserInfoView extends BaseView {

        void showUserName(String accid);

        void showUserSign(String nick);

        void showUserDetail(User friendUser, String myProfile);

        void showUserAvatar(String name);

        void showUserHint(String s);

        void showUserSaved(User miniUser,String messageCount);

        void showUserCode(String name, int message);

        void showUserWarning(String s);

        void showUserStatus(String name, int message);

        void showUserNotice(String subordinate);

        void showUserTip(String messageCount,String hasMore);

    
        /**
         * onLoadFinish and showResult(String) match LoadResultView's methods, so a class
         * implementing both views satisfies each pair with one method.
         */
        void onLoadFinish();

        void showResult(String value);
    }

    interface UserInfoPresenter {

        void checkUserInfo(String path, String avatarUrl, String mAccessToken);

        void requestUserInfo(String from) ;

        void updateUserInfo(String s, String userName, String birthday, String style, String professionId) ;

        /**
         * The final modifiers bind no implementation; an implementing method may declare these
         * parameters without final.
         */
        void saveUserProfile(final String migrateType,String userid, String nick, final String birthday, String icon, String sign, String migrateType1, boolean style);

        void shareUserInfo(Context mActivity, String accid, String userId, String token);

        void resetUserInfo(String userId, String token) ;

        void submitUserInfo(String path, String uri, String userName, String birthday, String style) ;

        void bindUserAccount(String superiorid, String id, String array, String channel) ;

    }
}
