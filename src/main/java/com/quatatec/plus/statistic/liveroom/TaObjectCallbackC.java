/*
 * onSuccess casts the result to String and hands it to onTextResult, which is empty and can be
 * overridden. A non-String result throws ClassCastException, and both error hooks, start and
 * finish do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * LiveRoomPresenter3 的回调：成功结果按字符串交给 {@link #onTextResult}，其余路径无操作。
 */
class TaObjectCallbackC extends HttpCallback<Object> {
    final LiveRoomPresenter3 owner;

    TaObjectCallbackC(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object o) {
        onTextResult((String) o);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s) {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    public void onStart() {}

    protected void onTextResult(String s) {}
}
