/*
 * Shows one ferris-wheel gift announcement as a single-line strip that slides across the screen.
 * show() stores the bean and makes the view visible. setValue() then builds the colored text and
 * sizes the strip, and startWhenLaidOut() either starts the 10-second translationX animation or
 * hands off to a layout listener. Animation start and end reach the OnEndAnimListener through a
 * weakly held wrapper. A click passes the stored bean to that listener's onMessage(), and hide()
 * cancels and discards the animator.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.util.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.FerrisWheelGiftPmdBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

import java.lang.ref.WeakReference;

/**
 * 摩天轮礼物跑马灯
 */
public class FerrisWheelGiftPmdView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept for the screen-width lookups in getViewWidth() and setValue().
     */
    private Context context;
    /**
     * inflate() with a non-null root and attachToRoot returns that root, so rootView is this view
     * itself.
     */
    private View rootView;

    private TextView nameView;
    private ImageView imageView;

    private int startOffset;

    /**
     * Gets onStart/onEnd through WeakAnimListener and onMessage on click; when null, clicks and
     * animation callbacks go nowhere.
     */
    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;
    /**
     * Non-null only from startMarquee() until hide().
     */
    ObjectAnimator animator;
    /**
     * Full strip width from the last setValue(); the animation ends at translationX = -viewWidth
     * so the whole strip leaves past the left edge.
     */
    int viewWidth;

    /**
     * Bean from the latest show(), handed back to the listener on click.
     */
    FerrisWheelGiftPmdBean bean;

    public FerrisWheelGiftPmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.view_ferris_wheel_gift_pmd, this);
        nameView = (TextView) rootView.findViewById(com.huancai.shuangyu.R.id.name);
        imageView = (ImageView) rootView.findViewById(R.id.image);

        // x position where the strip pauses mid-animation, computed as dp2px(0).
        startOffset = DensityUtils.dp2px(0);
        // Because rootView is this view, the click listener covers the whole strip.
        rootView.setOnClickListener(new FerrisWheelClickListener(this));
    }

    private void setValue(FerrisWheelGiftPmdBean bean) {
        SpannableStringBuilder accost = null;
        try {
            // Five segments in fixed colors: the nickname passed through StringUtils.ellipsize
            // with limit 5, noticeA, the wheel type name, noticeB, then the gift name joined with
            // noticeC. Any exception while building is swallowed and accost stays null.
            accost = new SpanUtils()
                    .append(StringUtils.ellipsize(bean.getNickName(), 5))
                    .setForegroundColor(Color.parseColor("#A1B9FF"))

                    .append(bean.getNoticeA())
                    .setForegroundColor(Color.parseColor("#EBEAFF"))

                    .append(bean.getFerrisWheelTypeName())
                    .setForegroundColor(Color.parseColor("#FF83B8"))

                    .append(bean.getNoticeB())
                    .setForegroundColor(Color.parseColor("#EBEAFF"))

                    .append(bean.getGiftName() + bean.getNoticeC())
                    .setForegroundColor(Color.parseColor("#FFF698"))
                    .create();
        } catch (Exception e) {
            //ignore
        }
        // A null accost leaves the TextView empty instead of failing.
        nameView.setText(accost);

        // Precondition: the parent must give FrameLayout params; the cast fails for any other
        // parent, and getLayoutParams() is null before the view is attached.
        FrameLayout.LayoutParams marqueeLayoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Runs after setText so the measurement reflects the new text.
        viewWidth = getViewWidth();
        marqueeLayoutParams.width = viewWidth;
        setLayoutParams(marqueeLayoutParams);

        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The image is sized to one screen width whatever the strip width is.
        imageLayoutParams.width = DensityUtils.getScreenWidth(context);
        imageView.setLayoutParams(imageLayoutParams);
    }

    /**
     * A viewWidth of 0 means no size has been computed, so starting waits for a global layout
     * listener registered on this view; otherwise the marquee starts immediately.
     */
    public void startWhenLaidOut() {
        if (viewWidth == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new FerrisWheelLayoutListener(this));
        } else {
            startMarquee();
        }
    }

    /**
     * Example at density 3: text measured at 800 px plus 195 px (65 dp) gives 995, which is below
     * a 1080 px screen, so 1080 is returned. Text of 1200 px gives 1395.
     */
    public int getViewWidth() {
        //PMDView宽度 = TextView宽度 + 65dp的余量, 至少为屏幕宽度
        int ViewWidth = measureWidth(nameView) + DensityUtils.dp2px(65);
        if (ViewWidth < DensityUtils.getScreenWidth(context)){
            ViewWidth = DensityUtils.getScreenWidth(context);
        }
        return ViewWidth;
    }

    @Override
    public void onClick(View v) {
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(bean);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeAnimListener = listener;
    }

    /**
     * Four evenly spaced keyframes over 10000 ms with a linear interpolator. For about 3.3 s the
     * strip slides from the right edge (screenWidth) to startOffset, for about 3.3 s it holds
     * there, then for about 3.3 s it slides to -viewWidth. With a 1395 px strip, that last third
     * moves 1395 px.
     */
    public void startMarquee() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        animator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("translationX",
                screenWidth, startOffset, startOffset, -this.viewWidth)).setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        // The wrapper holds the listener weakly, so the running animator does not keep it alive.
        animator.addListener(new WeakAnimListener(marqueeAnimListener));
        animator.start();
    }

    /**
     * Order matters: the bean is stored for clicks, and setValue must set viewWidth before
     * startWhenLaidOut reads it.
     */
    public void show(FerrisWheelGiftPmdBean bean) {
        this.bean = bean;
        setVisibility(VISIBLE);
        setValue(bean);
        startWhenLaidOut();
    }

    /**
     * UNSPECIFIED specs let the view report its natural width with no parent limit, so long text
     * is measured at full length rather than clipped to the screen.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * cancel() runs before the listeners are removed, so a running marquee still delivers
     * onAnimationEnd, and thus onEnd, to the weak listener. The field is then cleared, so a second
     * hide() skips this block.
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

    /**
     * Forwards start and end to the OnEndAnimListener only while it is still reachable; once it
     * has been collected, callbacks are dropped without error.
     */
    private static class WeakAnimListener extends AnimatorListenerAdapter {
        private WeakReference<GiftPmdBroadCastView.OnEndAnimListener> listener;

        public WeakAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listener != null && listener.get() != null) {
                listener.get().onEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (listener != null && listener.get() != null) {
                listener.get().onStart();
            }
        }
    }

}
