/*
 * An Rx source that reads the bundled data/cities.json asset and parses it with Gson into a list
 * of CityBean. CityListTypeToken keeps the generic element type for Gson.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.Gson;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.CityBean;

import java.io.InputStreamReader;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

class CityListLoader implements Observable.OnSubscribe<List<CityBean>> {
    final CityPresenter presenter;

    CityListLoader(CityPresenter cityPresenter) {
        this.presenter = cityPresenter;
    }

    @Override
    public void call(Subscriber<? super List<CityBean>> subscriber) {
        List<CityBean> list;
        // Try-with-resources closes the asset reader even when parsing throws.
        try (InputStreamReader reader = new InputStreamReader(App.getInstance().getAssets().open("data/cities.json"))) {
            list = (List) new Gson().fromJson(reader, new CityListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or parse the file is printed and turned into a null list. The
            // subscriber then receives onNext(null) rather than onError.
            list = null;
        }
        ((Observer) subscriber).onNext(list);
    }
}
