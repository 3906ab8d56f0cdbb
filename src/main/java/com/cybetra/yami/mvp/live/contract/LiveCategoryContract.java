/*
 * Declares the callbacks the second home's live page receives: the peak rank strip, banners,
 * category tabs, the volume rank, counts and loading state. showPeakRank takes the list that
 * loadPeakRank in the live LiveCategoryPresenter fetches, passed on as received.
 */
package com.cybetra.yami.mvp.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.List;

/**
 * The live page of the second home (MainLiveSecondFragment): its rank strip, banner and category
 * tabs.
 */
public interface LiveCategoryContract {

    interface LiveCategoryView extends BaseView {
        void showPeakRank(List<PeakRankListBean> rankListBeans);

        void showBanners(List<BannerBean> banners);

        void showCategories(List<LiveCategoryBean> items);

        void onLoadFinished();

        void onVolumeRank(VolumeRankCompactBean compactBean);

        void onPageCount(int categoryId);

        void onUnreadCount(int count);

        void onTotalCount(int total);

        void onEmptyData();

        void onLoadingState(boolean isLoading);
    }
}
