/*
 * Pairs a user-card view with its presenter: the presenter loads cards and bans a user for some
 * minutes, and the view shows the cards and hears of the ban.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface UserCardContract {

    interface View extends BaseView {
        void showUserCards(java.util.List<com.cybetra.yami.ui.live.model.UserCardInfoBean> list);

        void onUserBanned();
    }

    interface Presenter {
        void loadUserCards(String str, String str2, int i, int i2);

        void banUserForMinutes(String str, String str2, String str3, String str4, int i);
    }
}
