/*
 * Second stage of the home-list load. It holds the page that was already fetched and the refresh
 * flag until the floor banners arrive, then shows all three together.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;

import java.util.List;

import com.quatatec.plus.statistic.home2.HomeListContract;

class FloorBannerCallback extends HttpCallback<List<FloorBannerBean>> {
    final HomeListBean homeList;
    final boolean refresh;
    final HomeListPresenterImpl presenter;

    FloorBannerCallback(HomeListPresenterImpl presenter, boolean refresh, HomeListBean homeList) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.homeList = homeList;
    }

    @Override
    protected void onFailure(String str, int i) {
        // On failure the page is still shown, just without banners.
        this.presenter.view.showHomeList(this.refresh, this.homeList, null);
    }

    @Override
    public void onNext(List<FloorBannerBean> list) {
        // Only a non-empty list is rewritten: each banner's floor number is doubled before the
        // view sees it, so floor 3 becomes 6.
        if (!(list == null || list.size() <= 0 || list == null || list.size() <= 0)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setFloorNum(list.get(i).getFloorNum() * 2);
            }
        }
        this.presenter.view.showHomeList(this.refresh, this.homeList, list);
    }
}
