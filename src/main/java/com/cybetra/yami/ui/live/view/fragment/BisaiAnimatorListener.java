/*
 * End-of-animation handler that drives the contest win-announcement marquee in AudienceFragment.
 * It reads and changes state held on that fragment: the config, the win history and queue,
 * bisaiWinCount and bisaiFlag. Each time the scroll-in animation finishes, it either plays the out
 * animation or shows the next win notice and counts down. When the count reaches zero it sets
 * bisaiFlag, so every later finish goes straight to the out animation.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;

/**
 * @Description （比赛结果&比赛预发布）中奖结果动画
 */
class BisaiAnimatorListener implements Animator.AnimatorListener {
    final AudienceFragment fragment;

    BisaiAnimatorListener(AudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.mLlBisaiText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Stops here if the config or the text view is gone, because every branch below reads
        // both.
        if (fragment.hotContestsConfig == null || fragment.mViewBisaiText == null){
            return;
        }
        if ("competition".equals(fragment.hotContestsConfig.getBizCode())) {
            // The start tip is shown once and then leaves, without going through the win
            // countdown.
            if (fragment.mViewBisaiText.getText().toString().equals(fragment.hotContestsConfig.getStartTip())) {
                if (fragment.bisaiMarqueeOutAnimator != null) {
                    fragment.bisaiMarqueeOutAnimator.start();
                }
            } else {
                // Once bisaiFlag is set, the win notices have all been shown, so only the out
                // animation runs. If bisaiFlag is false and bisaiWinCount is 0 or less, nothing
                // happens.
                if (fragment.bisaiFlag) {
                    if (fragment.bisaiMarqueeOutAnimator != null) {
                        fragment.bisaiMarqueeOutAnimator.start();
                    }
                } else {
                    if (fragment.bisaiWinCount > 0) {

                        BiSaiWinMQBean.ContentBean data = null;
                        // Which history entry is picked depends on the count. At 3 or more it
                        // takes index 0. Below 3 it takes index 1 when there are two or more
                        // entries, else index 0. For example, a count of 2 with two entries shows
                        // index 1.
                        if (fragment.bisaiWinCount >= 3) {
                            if (!fragment.bisaiWinsHistory.isEmpty()) {
                                data = fragment.bisaiWinsHistory.get(0);
                            }
                        } else {
                            if (fragment.bisaiWinsHistory.size() > 1){
                                data = fragment.bisaiWinsHistory.get(1);
                            } else if (!fragment.bisaiWinsHistory.isEmpty()) {
                                data = fragment.bisaiWinsHistory.get(0);
                            }
                        }

                        if (data != null && data.getNotice() != null){
                            // The notice is split at "@%"; without it the second part is empty. The
                            // nickname goes between the two parts in #FF5D00.
                            String[] split = data.getNotice().split("@%", -1);
                            SpannableStringBuilder ssb = new SpanUtils()
                                    .append(split[0]).setForegroundColor(Color.parseColor("#262626"))
                                    .append(data.getNickName()).setForegroundColor(Color.parseColor("#FF5D00")).setBold()
                                    .append(split.length > 1 ? split[1] : "").setForegroundColor(Color.parseColor("#262626"))
                                    .create();
                            fragment.mViewBisaiText.setText(ssb);
                        }

                        // The scroll restarts even when data is null, in which case the previous
                        // text scrolls again.
                        fragment.startBisaiTextScroll();
                        fragment.bisaiWinCount--;

                        if (fragment.bisaiWinCount == 0 && fragment.bisaiMarqueeOutAnimator != null) {
                            // At zero the notice scrolls out only when both period strings are
                            // non-empty and equal. Either way, the history and queue are emptied
                            // and bisaiFlag is set.
                            if (!TextUtils.isEmpty(fragment.competitionPeriod) && !TextUtils.isEmpty(fragment.hotPeriod) &&
                                    fragment.competitionPeriod.equals(fragment.hotPeriod)) {
                                fragment.bisaiMarqueeOutAnimator.start();
                            }

                            if (fragment.bisaiWinsHistory != null) {
                                fragment.bisaiWinsHistory.clear();
                            }
                            if (fragment.bisaiWinsQueue !=null){
                                fragment.bisaiWinsQueue.clear();
                            }
                            fragment.bisaiFlag = true;
                        }
                    }
                }
            }

        } else {
            if (fragment.bisaiMarqueeOutAnimator != null) {
                fragment.bisaiMarqueeOutAnimator.start();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
