/*
 * A CountDownTimer bound to one HotContestsFloatView, whose fields it reads and writes directly:
 * each tick writes the remaining time to mTvBisaiCount and clears isEnded, and the finish sets
 * isEnded and hands the contest config to the view switcher.
 */
package com.cybetra.yami.ui.live.view;

import android.os.CountDownTimer;

import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;

/**
 * Counts the contest down once a second; with one minute left the next match's start tip is
 * announced, and at the end the switcher shows the contest's end.
 */
class ContestCountDownTimer extends CountDownTimer {
    final HotContestsFloatView floatView;
    final HotContestsConfigBean contestConfig;

    ContestCountDownTimer(HotContestsFloatView floatView, long millisInFuture, long countDownInterval,
            HotContestsConfigBean contestConfig) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
        this.contestConfig = contestConfig;
    }

    @Override
    public void onTick(long millis) {
        // A float whose count text is unbound gets no update from a tick, not even isEnded.
        if (floatView.mTvBisaiCount == null) {
            return;
        }
        floatView.isEnded = false;
        // Integer division floors the remainder: 60999 ms left gives 60, so the minute check below
        // matches only a tick whose remainder lies between 60000 and 60999 ms.
        long seconds = millis / 1000;
        floatView.mTvBisaiCount.setText(DateUtils.formatDuration(seconds));
        if (seconds == 60 && !contestConfig.isLastMatch() && "competition".equals(contestConfig.getBizCode())) {
            // The tip is queued first; with a listener it is sent at once and the list's first
            // entry is removed again, and without one it stays queued.
            floatView.bisaiContentList.add(contestConfig.getStartTip());
            if (floatView.listener != null) {
                floatView.listener.onNoticeText(contestConfig.getStartTip());
                floatView.bisaiContentList.remove(0);
            }
        }
    }

    @Override
    public void onFinish() {
        floatView.isEnded = true;
        if (floatView.mTvBisaiCount != null) {
            floatView.mTvBisaiCount.setText("00:00");
            if (floatView.viewSwitcher != null) {
                floatView.viewSwitcher.showContestEnd(contestConfig);
            }
        }
    }
}
