/*
 * Delivers the floor banners for a home list to HomePresenter2's view, together with the list and
 * the two flags captured when the request was made.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;

import java.util.List;

class FloorBannerSubscriber extends HttpCallback<List<FloorBannerBean>> {
    final boolean isRefresh;
    final boolean isListTypeOne;
    final HomeListBean homeListBean;
    final HomePresenter2 presenter;

    /**
     * z is stored as isRefresh and z2 as isListTypeOne; both, with the list, are passed unchanged
     * to showHomeList.
     */
    FloorBannerSubscriber(HomePresenter2 homePresenter2, boolean z, boolean z2, HomeListBean homeListBean) {
        this.presenter = homePresenter2;
        this.isRefresh = z;
        this.isListTypeOne = z2;
        this.homeListBean = homeListBean;
    }

    @Override
    public void onNext(List<FloorBannerBean> list) {
        // Double each banner's floor number before handing the list to the view
        if (list != null && list.size() > 0) {
            // Each floor number is changed in place, so a banner with floor 3 reaches the view as
            // 6. A null or empty list skips the loop and is passed on as it is.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setFloorNum(list.get(i).getFloorNum() * 2);
            }
        }
        this.presenter.view.showHomeList(this.isRefresh, this.isListTypeOne, this.homeListBean, list);
    }

    @Override
    protected void onFailure(String str, int i) {
        // On failure the list still reaches the view, with null in place of the banners.
        this.presenter.view.showHomeList(this.isRefresh, this.isListTypeOne, this.homeListBean, null);
    }
}
