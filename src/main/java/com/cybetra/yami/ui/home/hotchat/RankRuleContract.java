/*
 * Pairs a rank-rule view with a presenter. The view takes rule data, an on or off switch for the
 * rank entry and two entry flags; the presenter refreshes, dismisses and sets its refreshing
 * state.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

public interface RankRuleContract {

    interface RankRuleView extends BaseView {
        //显示规则数据
        void showRule(GiftRankRule result);
        //隐藏或显示榜单的入口
        void setRankEnabled(Boolean enabled);
        //显示榜单的进入条件
        public void setRankFlags(Boolean isLook, Boolean isGift);
    }

    interface RankRulePresenter {
        //刷新所有数据
        void refresh();
        //解散以及清理资源
        void dismiss();
        //是否显示加载框
        void setRefreshing(boolean refreshing);
    }

}
