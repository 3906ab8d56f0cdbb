/*
 * Declares a room user list: the view reports visibility as an int, refreshes, loads and shows
 * users, and the presenter sends messages of any number of types.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import java.util.List;

public interface LiveUserListContract {

    interface LiveUserListView extends BaseView {
        int isUserVisible();

        void refreshUsers();

        void showUsers(List<LiveUserBean> list);

        void loadUsers();
    }

    interface LiveUserListPresenter {
        void sendUserMessages(String roomId, String... types);
    }
}
