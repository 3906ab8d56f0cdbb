package com.cybetra.yami.ui.home.contract;

import com.cybetra.yami.common.base.BaseView;

import java.util.ArrayList;

/**
 * An online-friend list (OnlineFriendFragment): its first page, shown afresh, and the pages after it, added below.
 */
public interface OnlineFriendContract {

    interface View extends BaseView {
        void refreshOnlineFriends(ArrayList<OnlineFriendItem> list);

        void loadMoreOnlineFriends(ArrayList<OnlineFriendItem> list);
    }
}
