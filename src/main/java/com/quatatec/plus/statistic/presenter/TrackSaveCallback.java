/*
 * Logs a confirmation once a track save request returns a value. The base onNext runs first, and
 * the result string itself is not used.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.http.HttpCallback;

class TrackSaveCallback extends HttpCallback<String> {
    final CustomerPresenter presenter;

    TrackSaveCallback(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        Logger2.info("save track successful");
    }
}
