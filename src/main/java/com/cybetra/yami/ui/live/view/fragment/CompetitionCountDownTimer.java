/*
 * Drives the match countdown in the audience fragment. Each tick stores the remaining whole
 * seconds in the fragment's shared lastTimestamp and shows them. At 60 seconds it queues the next
 * match's start tip and may show it at once. On finish it shows 00:00 and posts
 * AudienceViewSwitchTask one second later to switch to the contest-end view.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;

class CompetitionCountDownTimer extends CountDownTimer {
    final AudienceFragment fragment;
    /**
     * Captured at construction, and only its isLastMatch flag is read. The biz code and the start
     * tip come from the fragment's own hotContestsConfig.
     */
    final HotContestsConfigBean contestConfig;

    CompetitionCountDownTimer(AudienceFragment fragment, long millisInFuture, long countDownInterval, HotContestsConfigBean contestConfig) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.contestConfig = contestConfig;
    }

    @Override
    public void onFinish() {
        if (fragment.mTvBisaiCount !=null) {
            fragment.mTvBisaiCount.setText("00:00");
            // The one-second delay keeps 00:00 on screen before the view switches. Nothing is
            // posted when the fragment has no handler.
            if (fragment.delayHandler != null)
                fragment.delayHandler.postDelayed(new AudienceViewSwitchTask(this), 1000);
        }
    }

    @Override
    public void onTick(long millis) {
        if (fragment.mTvBisaiCount != null) {
            // Integer division means only a tick with 60000–60999 ms left gives 60, so the tip
            // check below runs on at most that tick.
            fragment.lastTimestamp = millis / 1000;
            fragment.mTvBisaiCount.setText(DateUtils.formatDuration(fragment.lastTimestamp));
            // With one minute left, announce the start tip of the next match
            if (fragment.lastTimestamp == 60
                    && !contestConfig.isLastMatch()
                    && "competition".equals(fragment.hotContestsConfig.getBizCode())) {
                // The tip is always queued first. When the marquee animator exists and no result
                // is pending, the tip is shown now and the head of the queue is removed.
                fragment.bisaiWinsQueue.add(fragment.hotContestsConfig.getStartTip());
                if (fragment.bisaiMarqueeInAnimator != null
                        && !fragment.bisaiResultPending) {
                    fragment.mViewBisaiText.setText(fragment.hotContestsConfig.getStartTip());
                    fragment.mRlBisai.setVisibility(View.VISIBLE);
                    fragment.bisaiHideAnimator.start();
                    fragment.bisaiMarqueeInAnimator.start();
                    fragment.bisaiWinsQueue.remove(0);
                }
            }
        }
    }
}
