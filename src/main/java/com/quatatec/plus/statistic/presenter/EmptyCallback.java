/*
 * Callback for HomePresenter requests that overrides nothing, so HttpCallback's default handling
 * applies.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyCallback extends HttpCallback<Object> {
    final HomePresenter presenter;

    EmptyCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
