/*
 * Reads the bundled data/professions.json asset with Gson and emits the parsed list to one
 * subscriber. It serves as the source of the Observable that ProfessionPresenter builds.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.Gson;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.ProfessionBean;

import java.io.InputStreamReader;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class ProfessionLoader implements Observable.OnSubscribe<List<ProfessionBean>> {

    final ProfessionPresenter presenter;

    ProfessionLoader(ProfessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Subscriber<? super List<ProfessionBean>> subscriber) {
        List<ProfessionBean> data = null;
        try {
            Gson gson = new Gson();
            // try-with-resources closes the reader, and the asset stream it wraps, even when
            // parsing throws.
            try (InputStreamReader reader = new InputStreamReader(App.getInstance().getAssets().open("data/professions.json"))) {
                data = gson.fromJson(reader, new ProfessionTypeToken(this).getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A read or parse failure is only printed, so the subscriber then receives null; this
        // method never calls onCompleted.
        subscriber.onNext(data);
    }

}
