/*
 * Declares the follow-list screen: follow pages flagged as refreshed or appended, the fan list,
 * one user's online status, and a visibility query that returns an int.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import java.util.List;

public interface AttentionContract {

    interface OnlineStatusView extends BaseView {
        /**
         * isRefresh separates a reloaded follow page from an appended one; the fan list has no
         * such flag.
         */
        void showAttentionList(boolean isRefresh, List<AttentionAndFansBean> msg);

        void showFansList(List<AttentionAndFansBean> msg);

        void showOnlineStatus(OnlineStatusBean onlineStatusBean);

        int isUserVisible();
    }
}
