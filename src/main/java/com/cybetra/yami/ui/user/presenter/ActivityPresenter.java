/*
 * A presenter with one request: it fetches banners through HttpClientManager's B api and passes
 * the list to the attached ActivityContract view.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.user.contract.ActivityContract;

import java.util.List;

public class ActivityPresenter extends BasePresenter<ActivityContract.View> {

    /** The banners of bannerType, asked for as the other banner lists are (device type 2). */
    public void queryActivityBanner(String bannerType) {
        // Besides bannerType, the call always sends "2" and "3.4.1". Only onSuccess is overridden,
        // so a failed request gets no view call here.
        subscribe(HttpClientManager.getApiB().getBanners(bannerType, "2", "3.4.1"), new HttpCallback<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> list) {
                // The view can be detached by the time the answer arrives, hence the null check.
                if (view != null) view.queryActivityBannerSuccess(list);
            }
        });
    }
}
