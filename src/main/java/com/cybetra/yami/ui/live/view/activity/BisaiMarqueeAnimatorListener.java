/*
 * Runs when a contest marquee animation ends and plays the queued notices one after another. It
 * clears bisaiMarqueeBusy and hides the marquee row. If bisaiWinList has an item and
 * bisaiMarqueeBackAnimator exists, it renders the head into the text view and restarts that
 * animator. Items are either winner ContentBeans, drawn as coloured spans, or plain Strings. The
 * head is removed only after the animator has started.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;

/**
 * The contest marquee slid out: the next queued notice (a winner or a start tip), if any, slides
 * in.
 */
class BisaiMarqueeAnimatorListener extends AnimatorListenerAdapter {
    final LiveActivity activity;

    BisaiMarqueeAnimatorListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared before the null check, so BisaiCountDownTimer can show a tip directly even if
        // the row view is gone.
        activity.bisaiMarqueeBusy = false;
        if (activity.mLlBisaiMarquee == null) {
            return;
        }
        activity.mLlBisaiMarquee.setVisibility(View.GONE);
        // An empty queue leaves the marquee hidden and idle until a new item is added.
        if (activity.bisaiWinList.isEmpty() || activity.bisaiMarqueeBackAnimator == null) {
            return;
        }
        Object next = activity.bisaiWinList.get(0);
        if (activity.mViewBisaiText != null) {
            if (next instanceof BiSaiWinMQBean.ContentBean) {
                // The notice holds two parts split by "@%", with the winner's nickname in between.
                BiSaiWinMQBean.ContentBean win = (BiSaiWinMQBean.ContentBean) next;
                // Limit -1 keeps trailing empty parts. "A@%B" gives ["A", "B"] with the nickname
                // drawn between them in orange and bold. A notice without the separator gives one
                // part, so the third span falls back to "".
                String[] split = win.getNotice().split("@%", -1);
                activity.mViewBisaiText.setText(new SpanUtils()
                        .append(split[0]).setForegroundColor(Color.parseColor("#262626"))
                        .append(win.getNickName()).setForegroundColor(Color.parseColor("#FF5D00")).setBold()
                        .append(split.length > 1 ? split[1] : "").setForegroundColor(Color.parseColor("#262626"))
                        .create());
            } else {
                // Any item that is not a ContentBean is cast to String, so only those two types
                // may be queued.
                activity.mViewBisaiText.setText((String) next);
            }
        }
        activity.bisaiMarqueeBackAnimator.start();
        // The head is consumed even when the text view is null and nothing was written.
        activity.bisaiWinList.remove(0);
    }
}
