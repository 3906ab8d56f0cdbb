/*
 * Integer HTTP callback whose onNext ignores the reply; it only holds the conversation presenter
 * given at construction.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;

class NoOpIntegerSubscriber extends HttpCallback<Integer> {

    final ConversationPresenter presenter;

    NoOpIntegerSubscriber(ConversationPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer integer) {

    }
}
