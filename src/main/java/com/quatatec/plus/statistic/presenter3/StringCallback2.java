/*
 * Keeps a presenter reference and overrides no handler, so every response goes to HttpCallback's
 * own defaults.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * 不做处理的字符串回调
 */
class StringCallback2 extends HttpCallback<String> {
    final LiveRoomPresenter presenter;

    StringCallback2(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
}
