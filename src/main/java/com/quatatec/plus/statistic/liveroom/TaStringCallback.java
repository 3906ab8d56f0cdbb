/*
 * Holds the owning LiveRoomPresenter3 and overrides nothing, so every response goes through
 * HttpCallback's default handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * LiveRoomPresenter3 的字符串结果回调，沿用基类的默认处理。
 */
class TaStringCallback extends HttpCallback<String> {
    final LiveRoomPresenter3 owner;

    TaStringCallback(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }
}
