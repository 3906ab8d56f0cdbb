/*
 * Loads the bundled school list from the app asset data/universities.json with Gson and emits it
 * once to the subscriber.
 */
package com.quatatec.plus.statistic.presenter4;

import com.google.gson.Gson;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.io.InputStreamReader;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class UniversityLoader implements Observable.OnSubscribe<List<SchoolBean>> {
    final SchoolPresenter presenter;

    UniversityLoader(SchoolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Subscriber<? super List<SchoolBean>> subscriber) {
        List<SchoolBean> phraseList = null;
        Gson gson = new Gson();
        try (InputStreamReader reader = new InputStreamReader(App.getInstance().getAssets().open("data/universities.json"))) {
            // SchoolListTypeToken supplies the full List<SchoolBean> type, because a plain class
            // literal cannot carry the element type.
            phraseList = gson.fromJson(reader, new SchoolListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading or parsing throws, phraseList stays null and null is emitted, so subscribers
        // must handle a null list.
        subscriber.onNext(phraseList);
    }
}
