/*
 * Declares the callbacks the party page of the second home receives: the peak rank strip, category
 * tabs, banner, rank states and the hour rank.
 */
package com.cybetra.yami.mvp.party.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.List;

/**
 * The party page of the second home (MainPartySecondFragment): its rank strip, banner and category tabs.
 */
public interface PartyContract {

    interface IView extends BaseView {
        /**
         * Receives the list PartyPresenter.loadData fetches, passed on just as the request
         * returned it.
         */
        void showPeakRank(List<PeakRankListBean> rankList);

        void showCategories(List<LiveCategoryBean> liveCategories);

        void showBanner(List<BannerBean> data);

        void onRankLoadEmpty();

        void onRankStateChanged(int status);

        void onRankTabChanged(int categoryId);

        void onHourRankLoaded(ChatRoomHourRankBean bean);

        void onRankRefreshed(int categoryId);
    }
}
