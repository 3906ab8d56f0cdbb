package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

import java.util.List;

public interface GiftRankContract {

    /**
     * The gift headline page: one page of the newest gift records, and the tycoon shown above them.
     */
    interface View extends BaseView {
        void onQueryRicheRankListByNewResult(int page, List<GiftRankItemBean> list);

        void onQueryRicheTopInfoResult(GiftRankItemBean item);
    }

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
