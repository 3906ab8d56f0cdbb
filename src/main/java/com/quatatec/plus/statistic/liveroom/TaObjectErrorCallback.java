/*
 * Casts a successful result to String for onTextResult, which does nothing by default. Only the
 * two-argument error, which carries a code, shows its message as a toast; the one-argument error,
 * start and finish do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * LiveRoomPresenter3 的回调：带错误码的失败会 Toast 提示，其余路径无操作。
 */
class TaObjectErrorCallback extends HttpCallback<Object> {
    final LiveRoomPresenter3 owner;

    TaObjectErrorCallback(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object o) {
        onTextResult((String) o);
    }

    @Override
    protected void onError(String s, int i) {
        ToastUtils.showToast(s);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s) {}

    @Override
    public void onStart() {}

    protected void onTextResult(String s) {}
}
