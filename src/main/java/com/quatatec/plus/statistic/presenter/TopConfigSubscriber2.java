/*
 * Caches a top-config response as JSON under the key that HomePresenter2.loadMoreHome reads once,
 * so a later load can show it without a request. Failures are overridden with an empty body.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.TopConfigBean;

class TopConfigSubscriber2 extends HttpCallback<TopConfigBean>{

    final HomePresenter presenter;

    TopConfigSubscriber2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TopConfigBean o) {
        // A null result leaves any earlier cached value unchanged.
        if (o != null) {
            SpHelper.putString(presenter.context, "SP_HOME_IMG_PRELOAD", GsonUtils.toJson(o));
        }
    }

    @Override
    protected void onFailure(String msg, int err_code) {

    }
}
