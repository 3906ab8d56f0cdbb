/*
 * Declares a home callback that loads, refreshes and loads more, and a view that receives top
 * config, today's recommendation and home lists.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;

import java.util.List;

public interface HomeContract {

    interface HomeView extends BaseView {
        void showTopConfig(TopConfigBean data);

        void showTodayRecommend(TodayRecommendBean data);

        /**
         * Carries the HomeListBean and a separate FloorBannerBean list in one call, together with
         * two flags for refresh and for whether more data exists.
         */
        void showHomeList(boolean isRefresh, boolean isHasMore, HomeListBean data, List<FloorBannerBean> bannerData);
    }

    interface HomeCallback {
        void loadHomeData(boolean isShowDialog, String city, String category, int position);

        void refreshHome();

        void loadMoreHome();
    }

}
