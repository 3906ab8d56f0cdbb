package com.cybetra.yami.mvp.livelist.contract;

import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.user.bean.CollectionInLive;
import com.quatatec.plus.statistic.home2.HomeListContract;

import java.util.List;

/**
 * The live list pages (LiveListVideoFragment). Their list is the home list of one live type, which
 * the home list presenter hands to showHomeList: a page takes it in onListLoaded.
 */
public interface RefreshListener {

    interface Callback extends HomeListContract.HomeListView {
        void onListLoaded(boolean isRefresh, HomeListBean homeListBean, List<FloorBannerBean> banner);

        void onCollectionLoaded(CollectionInLive rooms, List<HomeLiveBannerMultiBean> floor);

        void onListLoadedWithRooms(boolean isRefresh, HomeListBean homeListBean, List<FloorBannerBean> banner, List<LiveRoomBean> rooms);

        @Override
        default void showHomeList(boolean isRefresh, HomeListBean homeListBean, List<FloorBannerBean> floorBanners) {
            onListLoaded(isRefresh, homeListBean, floorBanners);
        }
    }
}
