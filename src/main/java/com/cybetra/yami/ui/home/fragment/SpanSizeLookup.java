package com.cybetra.yami.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.cybetra.yami.ui.home.bean.HomePlatesBean;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<HomePlatesBean> available at runtime for Gson (HomeSecondFragment's
 * cached plate titles).
 */
class SpanSizeLookup extends TypeToken<List<HomePlatesBean>> {
    final HomeSecondFragment fragment;

    SpanSizeLookup(HomeSecondFragment fragment) {
        this.fragment = fragment;
    }
}
