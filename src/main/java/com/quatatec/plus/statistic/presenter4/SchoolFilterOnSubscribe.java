/*
 * Filters a list of schools by name for SchoolPresenter and emits the matches to the subscriber as
 * a single list.
 */
package com.quatatec.plus.statistic.presenter4;

import androidx.core.util.ObjectsCompat;

import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SchoolFilterOnSubscribe implements Observable.OnSubscribe<List<SchoolBean>> {
    final SchoolPresenter presenter;
    /**
     * This is a raw List that call casts to List<SchoolBean>, so every element must be a
     * SchoolBean.
     */
    final List schools;
    final int matchMode;
    final String keyword;

    SchoolFilterOnSubscribe(SchoolPresenter presenter, List schools, int matchMode, String keyword) {
        this.presenter = presenter;
        this.schools = schools;
        this.matchMode = matchMode;
        this.keyword = keyword;
    }

    @Override
    public void call(Subscriber<? super List<SchoolBean>> subscriber) {
        List<SchoolBean> result = new ArrayList<>();
        for (SchoolBean schoolBean : (List<SchoolBean>) schools) {
            // matchMode 1 keeps names that contain the keyword, and any other value keeps only
            // exact, null-safe matches. For example, with keyword "Tech" and the names "Tech" and
            // "Tech Institute", mode 1 keeps both, while mode 0 keeps only "Tech".
            if (matchMode == 1) {
                if (schoolBean.name.contains(keyword)) {
                    result.add(schoolBean);
                }
            } else {
                if (ObjectsCompat.equals(
                        schoolBean.name, keyword)) {
                    result.add(schoolBean);
                }
            }
        }
        // The result is emitted once and is an empty list when nothing matches.
        subscriber.onNext(result);
    }
}
