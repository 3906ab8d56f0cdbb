/*
 * Stores each emitted time on the red package view and refreshes its countdown. The tip-time and
 * day-reset checks run only when the view has a tip listener set.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Consumer;

/**
 * 倒计时
 */
class RedPackageCountdownConsumer implements Consumer<Long> {

    final RedPackageView view;

    RedPackageCountdownConsumer(RedPackageView view) {
        this.view = view;
    }

    @Override
    public void accept(Long currentTime) throws Exception {
        //当前时间
        view.currentTime = currentTime;
        view.updateCountDown();

        if (view.tipListener != null) {
            view.checkTipTime();
            view.checkDayReset();
        }
    }
}
