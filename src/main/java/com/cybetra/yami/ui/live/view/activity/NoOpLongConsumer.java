/*
 * RxJava Consumer of Long values that ignores every value it receives; the stored activity is
 * never read.
 */
package com.cybetra.yami.ui.live.view.activity;

import io.reactivex.functions.Consumer;

/**
 * 空操作消费者
 */
class NoOpLongConsumer implements Consumer<Long> {

    final LiveActivity activity;

    NoOpLongConsumer(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {

    }
}
