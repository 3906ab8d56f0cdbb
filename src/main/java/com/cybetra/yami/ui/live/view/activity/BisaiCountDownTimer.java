/*
 * Drives the contest countdown label from a CountDownTimer by writing straight into LiveActivity's
 * fields. Each tick formats the remaining whole seconds. At exactly 60 seconds, for a
 * "competition" contest that is not the last match, the start tip is queued in bisaiWinList. If
 * the marquee is idle, the tip is shown at once by starting bisaiHideAnimator and
 * bisaiMarqueeBackAnimator. On finish the label reads "00:00" and the config goes to the view
 * switcher.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;

/**
 * Counts down the hot contest; with one minute left the next match's start tip is announced, and
 * at the end the switcher shows the contest's end.
 */
class BisaiCountDownTimer extends CountDownTimer {
    final LiveActivity activity;
    final HotContestsConfigBean contestConfig;

    BisaiCountDownTimer(LiveActivity activity, long millisInFuture, long countDownInterval, HotContestsConfigBean contestConfig) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.contestConfig = contestConfig;
    }

    @Override
    public void onTick(long millis) {
        // Ticks are dropped while the label view is unbound, so the 60-second tip is also skipped
        // in that case.
        if (activity.mTvBisaiCount == null) {
            return;
        }
        // Integer division truncates: 60999 ms and 60000 ms both give 60. The tip branch therefore
        // runs on every tick that falls in that second, so how often it runs depends on
        // countDownInterval.
        long seconds = millis / 1000;
        activity.mTvBisaiCount.setText(DateUtils.formatDuration(seconds));
        // The constant comes first in equals, so a null biz code gives false instead of throwing.
        if (seconds == 60 && !contestConfig.isLastMatch() && "competition".equals(contestConfig.getBizCode())) {
            activity.bisaiWinList.add(contestConfig.getStartTip());
            // While the marquee is busy or its animator is unset, the tip stays queued and
            // BisaiMarqueeAnimatorListener takes it from the head of bisaiWinList later.
            if (activity.bisaiMarqueeBackAnimator != null && !activity.bisaiMarqueeBusy) {
                activity.mViewBisaiText.setText(contestConfig.getStartTip());
                activity.mRlBisai.setVisibility(View.VISIBLE);
                activity.bisaiHideAnimator.start();
                activity.bisaiMarqueeBackAnimator.start();
                // Drops the queue head because its text is now on screen, matching how
                // BisaiMarqueeAnimatorListener consumes the head after each start.
                activity.bisaiWinList.remove(0);
            }
        }
    }

    @Override
    public void onFinish() {
        // Neither the text nor the switcher is updated when the label view is unbound; the
        // switcher is told only when both views exist.
        if (activity.mTvBisaiCount != null) {
            activity.mTvBisaiCount.setText("00:00");
            if (activity.mViewSwitcher != null) {
                activity.mViewSwitcher.showContestEnd(contestConfig);
            }
        }
    }
}
