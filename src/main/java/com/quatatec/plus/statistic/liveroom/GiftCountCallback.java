/*
 * Callback with an Integer result, bound to a PrivateChatPresenter2; its onNext override takes no
 * action on the value.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class GiftCountCallback extends HttpCallback<Integer> {
    final PrivateChatPresenter2 presenter;

    GiftCountCallback(PrivateChatPresenter2 privateChatPresenter) {
        this.presenter = privateChatPresenter;
    }

    @Override
    public void onNext(Integer num) {
    }
}
