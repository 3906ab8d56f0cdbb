/*
 * Reacts to the end of a marquee animation by hiding the marquee and then choosing what plays
 * next. When bisaiFlag is set, it clears the flag and may start the show animator. Otherwise it
 * takes the head of bisaiWinsQueue, writes it into the text view, starts the in-animator and
 * removes that entry, so each animation end shows at most one notice. Queue entries are either a
 * ContentBean, shown with a highlighted nickname, or a plain String.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;

/**
 * Only onAnimationEnd does work. On an Animator, cancel is followed by onAnimationEnd, so a
 * cancelled marquee also reaches the logic below.
 */
class BisaiMarqueeListener implements Animator.AnimatorListener {
    final AudienceFragment fragment;

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    BisaiMarqueeListener(AudienceFragment audienceFragment) {
        this.fragment = audienceFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // The pending flag is cleared before the null check, so it resets even when the marquee
        // view is gone.
        this.fragment.bisaiResultPending = false;
        RelativeLayout relativeLayout = this.fragment.mLlBisaiMarquee;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
            // bisaiFlag wins over the queue, so on this end no notice is consumed; queued entries
            // wait for a later end.
            if (this.fragment.bisaiFlag) {
                this.fragment.bisaiFlag = false;
                // For example, lastTimestamp 61 with hotPeriod and competitionPeriod both "x"
                // starts the show animator, while 60, an empty period or two different periods do
                // not.
                if (this.fragment.lastTimestamp > 60 && !TextUtils.isEmpty(this.fragment.hotPeriod) && !TextUtils.isEmpty(this.fragment.competitionPeriod) && this.fragment.hotPeriod.equals(this.fragment.competitionPeriod) && this.fragment.bisaiShowAnimator != null) {
                    this.fragment.bisaiShowAnimator.start();
                }
            } else if (this.fragment.bisaiWinsQueue != null && this.fragment.bisaiWinsQueue.size() > 0 && this.fragment.bisaiMarqueeInAnimator != null) {
                if (this.fragment.mViewBisaiText != null) {
                    // Anything in the queue that is neither a ContentBean nor a String makes the
                    // cast in the else branch throw.
                    if (this.fragment.bisaiWinsQueue.get(0) instanceof BiSaiWinMQBean.ContentBean) {
                        BiSaiWinMQBean.ContentBean contentBean = (BiSaiWinMQBean.ContentBean) this.fragment.bisaiWinsQueue.get(0);
                        // The notice is split on "@%" around the nickname. For example, "A@%B"
                        // shows "A", the nickname in orange, then "B". Without the marker,
                        // nothing follows the nickname.
                        String[] split = contentBean.getNotice().split("@%", -1);
                        // The limit -1 keeps trailing empty parts, so "A@%" splits into "A" and
                        // "". The text around the nickname is #262626, and the nickname is also
                        // bold.
                        this.fragment.mViewBisaiText.setText(new SpanUtils().append((CharSequence) split[0]).setForegroundColor(Color.parseColor("#262626")).append((CharSequence) contentBean.getNickName()).setForegroundColor(Color.parseColor("#FF5D00")).setBold().append((CharSequence) (split.length > 1 ? split[1] : "")).setForegroundColor(Color.parseColor("#262626")).create());
                    } else {
                        this.fragment.mViewBisaiText.setText((String) this.fragment.bisaiWinsQueue.get(0));
                    }
                }
                if (this.fragment.bisaiMarqueeInAnimator != null) {
                    this.fragment.bisaiMarqueeInAnimator.start();
                }
                // The head is removed even when mViewBisaiText is null, so that entry is dropped
                // without being shown.
                this.fragment.bisaiWinsQueue.remove(0);
            }
        }
    }
}
