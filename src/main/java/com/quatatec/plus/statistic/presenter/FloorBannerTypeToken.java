/*
 * A Gson TypeToken subclass that captures the generic type List<FloorBannerBean>, so JSON can be
 * parsed into that list type.
 */
package com.quatatec.plus.statistic.presenter;

import com.google.gson.reflect.TypeToken;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;

import java.util.List;

class FloorBannerTypeToken extends TypeToken<List<FloorBannerBean>> {
    final HomePresenter2 presenter;

    FloorBannerTypeToken(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }
}
