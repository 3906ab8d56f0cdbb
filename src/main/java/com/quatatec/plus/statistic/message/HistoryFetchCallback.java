/*
 * Handles the local history fetched for one message. On a non-empty list it deletes that message's
 * stored record and parses its content. It then hands the list to HistoryInsertConsumer on an IO
 * thread, and afterwards to HistoryNotifyConsumer on the main thread, which reports the original
 * message.
 */
package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.quatatec.plus.statistic.util5.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

final class HistoryFetchCallback extends RongIMClient.ResultCallback<List<Message>> {

    /**
     * The message whose history was fetched; both consumers read its ids and content through this
     * field.
     */
    final Message message;
    final RongIMClient.ResultCallback callback;

    HistoryFetchCallback(Message message, RongIMClient.ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        if (callback != null)
            callback.onError(e);
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // An empty result deletes nothing and never calls the caller back, neither success nor
        // error.
        if (CollectionUtils.isEmpty(messages))
            return;

        ImMessageSender.deleteMessageById(message.getMessageId(), null);

        MessageEntity entity = MessageFactory.parseEntity(message.getContent());
        // Content that does not parse also ends silently, after the stored record has already been
        // deleted.
        if (entity == null)
            return;

        Observable.just(messages).subscribeOn(Schedulers.io())
                .doOnNext(new HistoryInsertConsumer(this, entity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryNotifyConsumer(this));
    }

}
