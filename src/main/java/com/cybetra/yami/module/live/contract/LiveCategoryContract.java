package com.cybetra.yami.module.live.contract;

import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.List;

/**
 * The entertainment page (MainEntertAinmentFragment): its categories come as the live page's do
 * (the live category view's showCategories); the rest are its own.
 */
public interface LiveCategoryContract {

    interface LiveCategoryView extends com.quatatec.plus.statistic.home2.LiveCategoryContract.LiveCategoryView {
        void showLoadError();

        void onTabCountChanged(int pageCount);

        void onTabChanged(int index);

        void onVolumeRank(VolumeRankCompactBean volumeRankBean);

        void onPageCount(int pageCount);

        void showPeakRank(List<PeakRankListBean> data);

        void showBanners(List<BannerBean> data);
    }
}
