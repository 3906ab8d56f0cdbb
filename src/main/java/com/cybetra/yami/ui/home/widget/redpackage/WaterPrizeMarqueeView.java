/*
 * Shows a prize notice that slides across the screen. show fills a template in which %@ marks the
 * nickname and %f the prize, highlights those parts, widens the view to fit the text, then runs
 * the same ten-second slide as the other marquees. Start and end are reported through the nested
 * WaterPrizeAnimListener. That class keeps only a weak reference to the listener that was set
 * before the animation began. This view sets no click handler.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;

import java.lang.ref.WeakReference;

public class WaterPrizeMarqueeView extends RelativeLayout {
    private TextView contentText;
    private Context context;
    private View contentView;
    private int padding;
    private MessageFlowerPrizeNoticeBean message;

    public WaterPrizeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_water_prize_marquee, this);
        contentText = contentView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        padding = DensityUtils.dp2px(5);
    }

    private void setValue(MessageFlowerPrizeNoticeBean bean) {
        SpannableStringBuilder spannableStringBuilder;
        String imChatContent = bean.getContent();
        try {
            // Only the first %@ and the first %f are used, and this path expects %@ before %f.
            // Example: "Congrats %@ won %f!" gives index1 9 and index2 16, so the pieces are
            // "Congrats ", " won " and "!". With nickname Ann and 3 Rose this yields "Congrats Ann
            // won [Rosex3]!".
            int index1 = imChatContent.indexOf("%@");
            int index2 = imChatContent.indexOf("%f");
            SpanUtils spanUtils = new SpanUtils();
            spannableStringBuilder = spanUtils
                    .append(imChatContent.substring(0, index1))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(bean.getNickName())
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(imChatContent.substring(index1 + 2, index2))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append("[" + bean.getPrizeName() + "x" + bean.getPrizeNum() + "]")
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(imChatContent.substring(index2 + 2))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .create();
        } catch (Exception e) {
            // Reached when a marker is missing or %f comes before %@: indexOf returns -1 or the
            // indexes are reversed, and substring then throws. replace substitutes every
            // occurrence of both markers, and the whole line stays white with no highlight.
            SpanUtils spanUtils = new SpanUtils();
            spannableStringBuilder = spanUtils.append(imChatContent
                    .replace("%@", bean.getNickName())
                    .replace("%f", "[" + bean.getPrizeName() + "x" + bean.getPrizeNum() + "]"))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .create();
        }
        contentText.setText(spannableStringBuilder);

        // The view needs a FrameLayout parent and existing layout params for this cast.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        width = getViewWidth();
        lp.width = width;
        setLayoutParams(lp);
    }

    /**
     * Pixel width used both as the layout width and as the exit distance. It stays zero until
     * setValue or WaterPrizeLayoutListener sets it.
     */
    int width;

    public void startAnimation() {
        // Evenly spaced keyframes: slide in from the screen width for about 3.3 s, hold at padding
        // for 3.3 s, then leave to -width. With width 1300 the exit ends at -1300, so even wide
        // text fully leaves the screen.
        ObjectAnimator translationAnim = ObjectAnimator.ofPropertyValuesHolder
                (this,
                        PropertyValuesHolder.ofFloat("translationX", DensityUtils.getScreenWidth(getContext()), padding, padding,
                                -width));
        animator = translationAnim.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        // The listener is captured now. Calling setMarqueeAnimListener during a run only affects
        // the next start, and a null listener simply produces no callbacks.
        animator.addListener(new WaterPrizeAnimListener(marqueeAnimListener));
        animator.start();
    }

    public void startWhenLaidOut() {
        // With no known width the start is deferred to the next layout pass; otherwise it begins
        // immediately.
        if (width == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new WaterPrizeLayoutListener(this));
        } else {
            startAnimation();
        }
    }

    public int getViewWidth() {
        // Text width plus 65 dp, never below the screen width. At density 3 on a 1080 px screen,
        // 950 px of text gives 1145, which is kept.
        int viewWidth = measureWidth(contentText) + DensityUtils.dp2px(65);
        if (viewWidth < DensityUtils.getScreenWidth(context)) {
            viewWidth = DensityUtils.getScreenWidth(context);
        }
        return viewWidth;
    }

    private GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;

    ObjectAnimator animator;

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        this.marqueeAnimListener = listener;
    }

    public void show(MessageFlowerPrizeNoticeBean bean) {
        setVisibility(VISIBLE);
        this.message = bean;
        setValue(bean);
        startWhenLaidOut();
    }

    public int measureWidth(View child) {
        int widthMeasureSpec;
        int heightMeasureSpec;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        return child.getMeasuredWidth();
    }

    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            // The cancel happens before the listeners are removed, so onEnd still reaches a live
            // listener. Setting animator to null lets hide be called twice without effect.
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /**
     * Holds the listener weakly, so the animator never keeps it alive. Once the listener has been
     * collected, start and end callbacks are dropped.
     */
    private static class WaterPrizeAnimListener extends AnimatorListenerAdapter {
        private WeakReference<GiftPmdBroadCastView.OnEndAnimListener> listenerRef;

        public WaterPrizeAnimListener(GiftPmdBroadCastView.OnEndAnimListener l) {
            listenerRef = new WeakReference<>(l);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onStart();
            }
        }
    }
}
