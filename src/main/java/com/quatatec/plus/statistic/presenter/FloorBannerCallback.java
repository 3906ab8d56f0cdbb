/*
 * Stores the fetched floor banners in shared preferences as JSON under
 * "SP_HOME_FLOOR_BANNER_PRELOAD". No view is updated here.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;

import java.util.List;

class FloorBannerCallback extends HttpCallback<List<FloorBannerBean>> {
    final HomePresenter presenter;

    FloorBannerCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void onNext(List<FloorBannerBean> list) {
        // A null or empty list leaves the earlier cached value in place instead of overwriting it
        // with "[]", so the last non-empty banners survive.
        if (list != null && list.size() > 0) {
            // Cache the banners as JSON so the next start can show them at once
            SpHelper.putString(this.presenter.context, "SP_HOME_FLOOR_BANNER_PRELOAD", GsonUtils.toJson(list));
        }
    }

    /**
     * Failures are ignored, leaving the cache as it was.
     */
    @Override
    protected void onFailure(String str, int i) {
    }
}
