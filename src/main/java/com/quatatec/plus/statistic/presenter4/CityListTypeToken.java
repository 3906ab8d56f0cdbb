/*
 * A TypeToken subclass whose generic supertype tells Gson to read List<CityBean>. The loader field
 * is only stored.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.reflect.TypeToken;
import com.cybetra.yami.ui.user.bean.CityBean;

import java.util.List;

class CityListTypeToken extends TypeToken<List<CityBean>> {
    final CityListLoader loader;

    CityListTypeToken(CityListLoader cityListLoader) {
        this.loader = cityListLoader;
    }
}
