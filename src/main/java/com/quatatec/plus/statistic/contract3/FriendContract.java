/*
 * Declares a friend view with string callbacks for an info update, an edit tip and a deletion.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface FriendContract {

    interface FriendView extends BaseView {
        void onFriendInfoUpdated(String value);

        void showUserEditTip(String value);

        void onFriendDeleted(String value);
    }
}
