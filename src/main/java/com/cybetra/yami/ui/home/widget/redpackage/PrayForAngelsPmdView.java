/*
 * Shows one prize announcement as a marquee that slides in from the right edge, pauses near the
 * left edge, then slides off to the left. showPrayBean stores the bean, builds the colored text
 * and sizes this view to at least the screen width. It then starts the animation through
 * scheduleMarquee. Start and end of the animation are passed to an OnEndAnimListener held weakly,
 * and hide stops the animator and drops its listeners.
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
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.util.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.PrayForAngelsBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

import java.lang.ref.WeakReference;

public class PrayForAngelsPmdView extends RelativeLayout implements View.OnClickListener {

    private View rootView;
    private TextView nameView;
    private PrayForAngelsBean prayBean;
    private GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;
    private Context context;
    ObjectAnimator animator;
    /**
     * Resting translationX during the pause, 5dp from the left edge.
     */
    private int startOffset;
    /**
     * Width set by setValue. It is also how far past the left edge the view travels, so the whole
     * view leaves the screen.
     */
    int viewWidth;

    public PrayForAngelsPmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_pray_for_angels_pmd, this);
        nameView = rootView.findViewById(com.huancai.shuangyu.R.id.name);
        startOffset = DensityUtils.dp2px(5);
    }

    /**
     * Builds the text from gift name, price and nickname, with the nickname cut to 5 characters by
     * StringUtils.truncate, then resizes the view. If building throws, the builder stays null and
     * the text view gets null text.
     */
    private void setValue(PrayForAngelsBean bean) {
        SpannableStringBuilder spannableStringBuilder = null;
        try {
            spannableStringBuilder = new SpanUtils().append("祈愿大奖")
                    .setForegroundColor(context.getResources().getColor(R.color.white))
                    .append(bean.getGiftName() + " " + bean.getGiftPrice())
                    .setForegroundColor(Color.parseColor("#F7F5AF"))
                    .append("鱼翅,被").setForegroundColor(context.getResources().getColor(R.color.white))
                    .append(StringUtils.truncate(bean.getNickname(), 5)).setForegroundColor(Color.parseColor("#A37AFF"))
                    .append("获得！快去围观吧～")
                    .setForegroundColor(context.getResources().getColor(R.color.white))
                    .create();
        } catch (Exception e) {

        }

        nameView.setText(spannableStringBuilder);

        // The parent must give FrameLayout.LayoutParams, or this cast throws. The width is
        // measured after the new text is set, so it reflects that text.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        viewWidth = getViewWidth();
        params.width = viewWidth;
        setLayoutParams(params);
    }

    /**
     * Static, so it holds no reference to the view. The listener is held weakly, and if it has
     * been collected the start and end callbacks are skipped.
     */
    private static class MarqueeAnimatorListener extends AnimatorListenerAdapter {
        private WeakReference<GiftPmdBroadCastView.OnEndAnimListener> listenerRef;

        MarqueeAnimatorListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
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

    /**
     * The four translationX keyframes are evenly spaced over 10000 ms with linear timing, so each
     * segment takes about 3333 ms. The view enters from screenWidth to startOffset, holds at
     * startOffset, then moves to -viewWidth so its right edge clears the screen.
     */
    public void startAnimation() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        ObjectAnimator textAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationX", screenWidth, startOffset, startOffset, -viewWidth));
        animator = textAnimator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        MarqueeAnimatorListener l = new MarqueeAnimatorListener(marqueeAnimListener);
        animator.addListener(l);
        animator.start();
    }

    /**
     * When viewWidth is still zero, the start waits for a global layout pass; otherwise it starts
     * at once.
     */
    public void scheduleMarquee() {
        //要让计算的长度生效，只能未onGlobalLayout中结束
        if (viewWidth == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    startAnimation();
                }
            });
        } else {
            startAnimation();
        }
    }

    /**
     * Adds 65dp to the text's natural width and never returns less than the screen width. Example
     * at 3x density on a 1080px screen: text 700px wide gives 700 + 195 = 895, so 1080 is
     * returned. Text 1000px wide gives 1195.
     */
    public int getViewWidth() {
        int measuredWidth = measureWidth(nameView);
        measuredWidth += DensityUtils.dp2px(65);
        //防止太短的情况下 节目单字段缩短
        if (measuredWidth < DensityUtils.getScreenWidth(context)) {
            return DensityUtils.getScreenWidth(context);
        } else {
            return measuredWidth;
        }
    }

    @Override
    public void onClick(View v) {
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(prayBean);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeAnimListener = listener;
    }

    public void showPrayBean(PrayForAngelsBean bean) {
        this.prayBean = bean;
        setVisibility(VISIBLE);
        setValue(bean);
        scheduleMarquee();
    }

    /**
     * UNSPECIFIED specs let the child report the width it wants with no limit, independent of the
     * current layout.
     */
    public int measureWidth(View child) {
        int widthSpec = 0;
        int heightSpec = 0;
        widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
        return child.getMeasuredWidth();
    }

    /**
     * For a running animator, cancel runs before removeAllListeners, so the weak listener still
     * receives onAnimationEnd and its onEnd fires.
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
