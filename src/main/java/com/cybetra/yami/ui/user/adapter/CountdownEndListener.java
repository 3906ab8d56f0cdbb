/*
 * Restarts a ranking head's countdown when it reaches zero, with a new length chosen from the
 * owning adapter's period field. Each constructor takes one of four adapter types and keeps that
 * adapter and its head holder's countdown view. When onEnd fires, period() checks the adapter's
 * type with instanceof and reads the matching field, so a period change made after construction is
 * still picked up.
 */
package com.cybetra.yami.ui.user.adapter;

import cn.iwgang.countdownview.CountdownView;

/**
 * When a ranking head's countdown ends it starts again with its period's length: one hour, one day
 * for period 2, seven days for period 3. The period is read from the adapter when the countdown
 * ends.
 */
class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    /**
     * Typed as Object so one listener class can serve all four adapters. Only the constructors
     * decide which types end up here, and period() depends on that.
     */
    final Object adapter;
    final CountdownView countdownView;

    CountdownEndListener(HomeUserRankingVideoListAdapter adapter, HomeUserRankingVideoListAdapter.ViewHolderHead holder) {
        this.adapter = adapter;
        this.countdownView = holder.countdownView;
    }

    CountdownEndListener(UserRankingChatAdapter adapter, UserRankingChatAdapter.ViewHolderHead holder) {
        this.adapter = adapter;
        this.countdownView = holder.countdownView;
    }

    CountdownEndListener(UserRankingListAdapter adapter, UserRankingListAdapter.ViewHolderHead holder) {
        this.adapter = adapter;
        this.countdownView = holder.countdownView;
    }

    CountdownEndListener(HomeUserRankingListAdapter adapter, HomeUserRankingListAdapter.ViewHolderHead holder) {
        this.adapter = adapter;
        this.countdownView = holder.countdownView;
    }

    /**
     * Any adapter not matched above is cast to HomeUserRankingListAdapter. The four constructors
     * are what keep this cast valid.
     */
    private int period() {
        if (adapter instanceof HomeUserRankingVideoListAdapter) {
            return ((HomeUserRankingVideoListAdapter) adapter).rankType;
        } else if (adapter instanceof UserRankingChatAdapter) {
            return ((UserRankingChatAdapter) adapter).tabType;
        } else if (adapter instanceof UserRankingListAdapter) {
            return ((UserRankingListAdapter) adapter).rankPeriod;
        }
        return ((HomeUserRankingListAdapter) adapter).mode;
    }

    @Override
    public void onEnd(CountdownView cv) {
        // A null view skips both the stop and the restart.
        if (cv != null) {
            cv.stop();
            // The base length is one hour in milliseconds, 3,600,000. Period 2 makes it 86,400,000
            // (one day), period 3 makes it 604,800,000 (seven days), and any other period keeps
            // one hour.
            long time = 1000L * 60 * 60;
            int period = period();
            if (period == 2) {
                time = time * 24;
            } else if (period == 3) {
                time = time * 24 * 7;
            }
            // Restarts the countdown view captured at construction, not the cv argument.
            countdownView.start(time);
        }
    }
}
