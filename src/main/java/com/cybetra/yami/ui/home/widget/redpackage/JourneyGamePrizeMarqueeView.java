/*
 * Shows a journey-game prize notice as a strip that slides across the screen. The notice's content
 * template holds %@ for the winner's nickname and %f for the amount. show() stores the notice,
 * setValue() fills the placeholders with colored spans (or an all-white fallback) and sizes the
 * view to at least the screen width, and startWhenLaidOut() starts or defers the 10-second
 * animation. Tapping the strip passes the stored notice to the listener's onMessage().
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.messagebean.MessageJourneyGamePrizeNoticeBean;

/**
 * 旅程游戏中奖跑马灯
 */
public class JourneyGamePrizeMarqueeView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private View rootView;

    private TextView contentView;

    private int startOffset;

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;
    ObjectAnimator animator;
    int viewWidth;

    /**
     * Latest notice from show(), reported on click.
     */
    private MessageJourneyGamePrizeNoticeBean prizeNotice;

    public JourneyGamePrizeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.view_journey_game_prize_marquee, this);
        contentView = rootView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        // The view handles its own taps in onClick().
        setOnClickListener(this);

        // The strip pauses 5 dp from the left edge.
        startOffset = DensityUtils.dp2px(5);
    }

    private void setValue(MessageJourneyGamePrizeNoticeBean bean) {
        SpannableStringBuilder builder = null;

        String content = bean.content;
        try {
            // Example: "Player %@ won %f gems" with nickName nick and amount 50 gives white
            // "Player ", gold "nick", white " won ", gold "50" and white " gems". If a placeholder
            // is missing (index -1) or %f comes before %@, substring throws and the catch path
            // runs.
            int index1 = content.indexOf("%@");
            int index2 = content.indexOf("%f");
            builder = new SpanUtils()
                    .append(content.substring(0, index1))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))

                    .append(bean.nickName)
                    .setForegroundColor(Color.parseColor("#E1C632"))

                    .append(content.substring(index1 + 2, index2))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))

                    .append(String.valueOf(bean.amount))
                    .setForegroundColor(Color.parseColor("#E1C632"))

                    .append(content.substring(index2 + 2))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))

                    .create();
        } catch (Exception e) {
            // Fallback: placeholders are replaced in the raw text, which is shown all white.
            // replace() swaps every %@, and replaceAll() treats %f as a regex that matches only
            // itself.
            content = content.replace("%@", bean.nickName);
            content = content.replaceAll("%f", String.valueOf(bean.amount));
            builder = new SpanUtils()
                    .append(content)
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .create();
        }
        contentView.setText(builder);

        // Requires FrameLayout params from the parent; writing the width back makes the view lay
        // out at the full strip width.
        FrameLayout.LayoutParams marqueeLayoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        viewWidth = getViewWidth();
        marqueeLayoutParams.width = viewWidth;
        setLayoutParams(marqueeLayoutParams);
    }

    public void startWhenLaidOut() {
        if (viewWidth == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new JourneyGameLayoutListener(this));
        } else {
            startMarquee();
        }
    }

    /**
     * Example at density 3: 900 px of text plus 195 px is 1095, above a 1080 px screen, so 1095 is
     * returned.
     */
    public int getViewWidth() {
        //PMDView宽度 = TextView宽度 + 65dp的余量, 至少为屏幕宽度
        int ViewWidth = measureWidth(contentView) + DensityUtils.dp2px(65);
        if (ViewWidth < DensityUtils.getScreenWidth(context)){
            ViewWidth = DensityUtils.getScreenWidth(context);
        }
        return ViewWidth;
    }

    @Override
    public void onClick(View v) {
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(prizeNotice);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeAnimListener = listener;
    }

    /**
     * Keyframes fall at 0, 1/3, 2/3 and 1 of 10 s: slide from screenWidth to startOffset, hold,
     * then slide to -viewWidth so the strip fully exits left.
     */
    public void startMarquee() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        animator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("translationX",
                screenWidth, startOffset, startOffset, -this.viewWidth)).setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new JourneyGameAnimListener(this));
        animator.start();
    }

    /**
     * prizeNotice is set before setValue so that a click during this animation reports this
     * notice.
     */
    public void show(MessageJourneyGamePrizeNoticeBean notice) {
        setVisibility(VISIBLE);
        prizeNotice = notice;
        setValue(notice);
        startWhenLaidOut();
    }

    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Cancelling first still gives any registered listener its cancel and end callbacks. Nulling
     * the field makes a repeated hide() skip this block.
     */
    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }
}
