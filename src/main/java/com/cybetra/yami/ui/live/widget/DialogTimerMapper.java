package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

/**
 * The dialog's clock: each tick moves the view's time on by one second.
 */
class DialogTimerMapper implements Function<Long, Long> {
    final RedPackageViewNew view;

    DialogTimerMapper(RedPackageViewNew view) {
        this.view = view;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return view.serverTime + 1000;
    }
}
