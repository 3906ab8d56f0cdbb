/*
 * Pairs a view for online status and attention and fan lists with a presenter that queries,
 * updates and toggles a user's online flag.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.List;

public interface OnlineStatusContract {
    interface OnlineStatusView extends BaseView{
        void showOnlineStatus(OnlineStatusBean onlineStatusBean);

        void showAttentionList( boolean hasAttention,List<AttentionAndFansBean> attentionAndFansBeanList);

        void showFansList(List<AttentionAndFansBean> attentionAndFansBeanList);

    }

    interface OnlineStatusPresenter{
        void queryOnlineStatus(String s, String userId);

        void updateOnlineStatus(final String isInRoom,String s, final String onlineStatus, final SuccessCallback callback);

        void setOnlineFlag(String s,boolean isOpen);

    }


    /**
     * Has one abstract method, so updateOnlineStatus can take a lambda; it signals success only
     * and has no failure path.
     */
    interface SuccessCallback {
        void onSuccess();
    }
}
