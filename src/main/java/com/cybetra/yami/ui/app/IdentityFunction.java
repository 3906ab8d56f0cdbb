package com.cybetra.yami.ui.app;

import io.reactivex.functions.Function;

/**
 * Pass-through mapper that returns each Long unchanged.
 */
class IdentityFunction implements Function<Long, Long> {
    final MainActivity activity;

    IdentityFunction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Long apply(Long l) throws Exception {
        return l;
    }
}
