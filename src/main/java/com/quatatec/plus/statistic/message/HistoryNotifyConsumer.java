/*
 * Runs on the main thread once the history scan is done. It ignores the fetched list and reports
 * success with the original message.
 */
package com.quatatec.plus.statistic.message;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;

import java.util.List;

class HistoryNotifyConsumer implements Consumer<List<Message>> {
    final HistoryFetchCallback owner;

    HistoryNotifyConsumer(HistoryFetchCallback historyFetchCallback) {
        owner = historyFetchCallback;
    }


    @Override
    public void accept(List<Message> messages) throws Exception {
        if (owner.callback != null)
            owner.callback.onSuccess(owner.message);
    }
}
