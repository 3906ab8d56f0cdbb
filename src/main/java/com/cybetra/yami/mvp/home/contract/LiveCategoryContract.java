package com.cybetra.yami.mvp.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.List;

/**
 * The voicer page of the second home (MainVoicerSecondFragment): its category tabs, and the
 * banners and ranks shown over them.
 */
public interface LiveCategoryContract {

    interface LiveCategoryView extends BaseView {
        void onBannersLoaded(List<BannerBean> banners);

        void onTabSelected(int index);

        void onVolumeRankLoaded(VolumeRankCompactBean volumeRank);

        void onEmptyTabs();

        void onLoadComplete();

        void onTabError(int errorState);

        void showCategories(List<LiveCategoryBean> categories);

        void onPeakRankLoaded(List<PeakRankListBean> peakRankLists);

        void onTabCountChanged(int tabCount);
    }
}
