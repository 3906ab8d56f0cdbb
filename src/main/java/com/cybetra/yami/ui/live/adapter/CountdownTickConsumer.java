package com.cybetra.yami.ui.live.adapter;

import io.reactivex.functions.Consumer;

/**
 * Receives the strip's shared one-second countdown (the seconds left). What a tick changes is
 * shown by no call: the red packet rows count from the time set on the adapter.
 */
class CountdownTickConsumer implements Consumer<Long> {
    final RoomTopActivityNewAdapter adapter;

    CountdownTickConsumer(RoomTopActivityNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Long secondsLeft) throws Exception {
    }
}
