/*
 * Receives an Integer result for ChatPresenter; onNext is empty, so each received value is
 * ignored.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;

class UnreadCountSubscriber extends HttpCallback<Integer> {
    final ChatPresenter presenter;

    UnreadCountSubscriber(ChatPresenter chatPresenter) {
        this.presenter = chatPresenter;
    }

    @Override
    public void onNext(Integer num) {
    }
}
