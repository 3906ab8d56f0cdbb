/*
 * Pairs a home-list view with its presenter. The view receives the refresh flag, the page bean and
 * a floor-banner list, and either of the last two may be null when it was not fetched.
 */
package com.quatatec.plus.statistic.home2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;

import java.util.List;

public interface HomeListContract {
    interface HomeListView extends BaseView {
        void showHomeList(boolean isRefresh, HomeListBean homeListBean, List<FloorBannerBean> mFloorBannerList);
    }

    interface HomeListPresenter {
        void loadHomeList(String refreshFlag, String liveTypeId, int pageIndex, int layer);
    }
}
