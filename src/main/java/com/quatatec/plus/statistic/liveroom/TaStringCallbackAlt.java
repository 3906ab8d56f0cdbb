/*
 * Keeps a reference to its LiveRoomPresenter3 and adds no overrides, so HttpCallback's default
 * handling applies to every response.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * LiveRoomPresenter3 的另一个字符串结果回调，沿用基类的默认处理。
 */
class TaStringCallbackAlt extends HttpCallback<String> {
    final LiveRoomPresenter3 owner;

    TaStringCallbackAlt(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }
}
