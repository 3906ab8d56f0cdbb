package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.contract.LiveAudienceContract;

import io.reactivex.functions.Consumer;

/**
 * Each tick stores the time now and refreshes the countdown; the watch-time reports and the new-day
 * check run only while the view's presenter is a live room's view.
 */
class CountDownSubscriber implements Consumer<Long> {
    final RedPackageViewNew view;

    CountDownSubscriber(RedPackageViewNew view) {
        this.view = view;
    }

    @Override
    public void accept(Long time) throws Exception {
        view.serverTime = time;
        view.refreshCountDown();
        if (view.presenter instanceof LiveAudienceContract.AudienceView) {
            view.reportCountDownMilestone();
            view.checkCountDownEnd();
        }
    }
}
