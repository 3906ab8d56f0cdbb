/*
 * Resets the audience fragment's live and match state when a message with what 1 arrives on the
 * looper given at construction. First it picks a page from arg1 and arg2. Then it cancels timers
 * and animators, stops and resets the view switcher, and empties the queued and past win notices.
 * It also hides the marquee views, blanks both period strings, and sets the presenter back to mode
 * 1. These fields are the same ones BisaiMarqueeListener reads when a marquee animation ends, so
 * after this reset that listener has nothing left to show.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter3;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;

class AudienceHandler extends Handler {
    final AudienceFragment fragment;

    AudienceHandler(AudienceFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 1 is handled. If arg1 is 0, the empty state is shown. If arg1 is 2, arg2 0
        // ends the live and any other arg2 goes to showLoadingPage. Other arg1 values go
        // straight to the reset.
        if (msg.what == 1) {
            int i = msg.arg1;
            if (i == 0) {
                this.fragment.showDefaultLoadingPage();
            } else if (i == 2) {
                int i2 = msg.arg2;
                if (i2 == 0) {
                    this.fragment.exitRoom(0);
                } else {
                    this.fragment.showLoadingPage(i2);
                }
            }
            // The cleanup below runs for every what 1 message, even after exitRoom(0), because it
            // sits outside the arg1 branches.
            this.fragment.cancelTimers();
            CustomViewSwitcher mViewSwitcher = this.fragment.mViewSwitcher;
            // The switcher can be null, so the loop is stopped and reset only when it exists, and
            // stopLoop runs before reset.
            if (mViewSwitcher != null) {
                mViewSwitcher.stopLoop();
                this.fragment.mViewSwitcher.reset();
            }
            // Emptying the queue means the marquee listener starts no more notices. History and
            // count are cleared together so counting starts again from zero.
            this.fragment.bisaiWinsQueue.clear();
            this.fragment.bisaiWinsHistory.clear();
            this.fragment.bisaiWinCount = 0;
            RelativeLayout mLlBisaiMarquee = this.fragment.mLlBisaiMarquee;
            if (mLlBisaiMarquee != null) {
                mLlBisaiMarquee.setVisibility(View.GONE);
            }
            View mViewBisaiBg = this.fragment.mViewBisaiBg;
            if (mViewBisaiBg != null) {
                mViewBisaiBg.setVisibility(View.GONE);
            }
            LinearLayout mLlBisaiText = this.fragment.mLlBisaiText;
            if (mLlBisaiText != null) {
                mLlBisaiText.setVisibility(View.GONE);
            }
            this.fragment.cancelAnimators();
            // Empty periods fail the marquee listener's equality check, so the show animator stays
            // off until both periods are set again.
            this.fragment.hotPeriod = "";
            this.fragment.competitionPeriod = "";
            BasePresenter basePresenter = this.fragment.presenter;
            if (basePresenter != null) {
                ((LiveRoomPresenter3) basePresenter).setMode(1);
                if (this.fragment.liveInfo != null) {
                    AudienceFragment audienceFragment = this.fragment;
                    audienceFragment.presenter.fetchMedalList(audienceFragment.liveInfo.anchorCustomerId);
                }
            }
        }
    }
}
