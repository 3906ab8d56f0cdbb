/*
 * View of a room's manager list: it shows UserCardInfoBean users and hears whether an unmute
 * succeeded or failed.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import java.util.List;

public interface RoomManagerContract {

    interface ManagerView extends BaseView {
        void onUnmuteSuccess();

        void onUnmuteFailed();

        void showUsers(List<UserCardInfoBean> users);
    }
}
