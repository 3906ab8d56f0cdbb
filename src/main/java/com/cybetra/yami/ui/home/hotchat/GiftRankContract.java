package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

public interface GiftRankContract {

    /**
     * giftOrExchange selects which ranking list the result belongs to.
     */
    interface GiftRankView extends BaseView {
        //显示规则数据
        void showRule(GiftRankRule result);
        //显示榜单列表
        void showRankList(int giftOrExchange, GiftRankListReusltBean result);
    }

    /**
     * Mirrors the view's showRankList signature, with the same giftOrExchange selector.
     */
    interface GiftRankPresenter {
        //请求榜单列表
        void showRankList(int giftOrExchange, GiftRankListReusltBean result);
        //刷新所有数据
        void refresh();
    }

}
