/*
 * Declares a banner callback taking four string arguments plus a category selector, and a view
 * with four separate entry points: banners keyed by a string position, an online status bean,
 * DavListInfoBean items and CategoryBean items.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;

import java.util.List;

public interface HomeBannerContract {

    interface HomeBannerCallback {

        void requestBannerData(String from, String type, String floorId, String adress);

        void selectBannerCategory(String type);
    }

    interface HomeBannerView extends BaseView {
        /**
         * The position is a string here, not an int index.
         */
        void showBanners(String position, List<BannerBean> data);

        void showBannerOnlineStatus(OnlineStatusBean data);

        void showBannerDavList(List<DavListInfoBean> data);

        void showBannerCategories(List<CategoryBean> data);
    }

}
