/*
 * Treats a successful Object result as text: onSuccess casts it to String and passes it to
 * onTextResult, which subclasses can override. A non-String result throws ClassCastException. The
 * error, start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * LiveRoomPresenter3 的回调：成功结果按字符串交给 {@link #onTextResult}，其余路径无操作。
 */
@SuppressWarnings("unchecked")
class TaObjectCallback extends HttpCallback<Object> {
    final LiveRoomPresenter3 owner;

    TaObjectCallback(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object o) {
        onTextResult((String) o);
    }

    /** 处理字符串结果，默认无处理。 */
    protected void onTextResult(String s) {}

    @Override
    protected void onError(String s) {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    protected void onFinish() {}

    @Override
    public void onStart() {}
}
