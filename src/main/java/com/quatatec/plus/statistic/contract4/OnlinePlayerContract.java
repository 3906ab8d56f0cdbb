/*
 * Declares only a view that receives online players with an int source, and a follow result keyed
 * by a string position.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

import java.util.List;

public interface OnlinePlayerContract {

    interface OnlinePlayerView extends BaseView {
        void showOnlinePlayers(int source, List<OnlinePlayerBean> data);

        void showFollowUser(String position, UserFollowBean data);
    }
}
