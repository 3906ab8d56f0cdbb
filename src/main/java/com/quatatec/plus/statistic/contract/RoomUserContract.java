/*
 * Holds two views and a presenter for a room's user list: the presenter loads users and user cards
 * and mutes or unmutes a user; RoomUserView hears of a mute and a mic refresh, View hears of an
 * unmute, and both receive UserCardInfoBean lists.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import java.util.List;

public interface RoomUserContract {

    interface RoomUserView extends BaseView {
        void onShutupSuccess();

        void showUserCards(List<UserCardInfoBean> data);

        void onMicRefreshed();
    }

    interface Presenter {
        void loadRoomUsers(String roomId);

        void loadUserCards(String roomId);

        /**
         * Takes eight strings, state and minute included, as text; unshutupUser takes six, so the
         * two calls are not mirror images.
         */
        void shutupUser(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel);

        void unshutupUser(String customerId, String customerId2, String customerId3, String customerId4, String roomId, String state);
    }

    interface View extends BaseView {
        void onUnmuteSuccess();

        void showUsers(List<UserCardInfoBean> users);
    }
}
