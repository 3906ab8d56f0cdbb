/*
 * Shows a plane notice that slides across the screen. show stores the bean and writes one
 * all-white line from the groom name, bride name and declaration. It then loads the bean's static
 * icon into the plane image, sizes the view and starts the ten-second slide. A tap anywhere on the
 * view passes the stored bean to the marquee listener. The nested WeddingPlaneAnimListener reports
 * start and end through a weak reference taken when the animation starts.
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
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

import java.lang.ref.WeakReference;

/**
 * Description: 直播间跑马灯view
 */
public class WeddingPlaneMarqueeView extends RelativeLayout implements View.OnClickListener {
    private TextView contentText;
    private Context context;
    private View contentView;
    private int padding;
    private ImageView planeImage;
    private GlobalPlanePmdBean planeBean;

    public WeddingPlaneMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_wedding_plane_marquee, this);
        contentText = contentView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        planeImage = contentView.findViewById(R.id.iv_plane);
        setOnClickListener(this);
        padding = DensityUtils.dp2px(5);
    }

    private void setValue(GlobalPlanePmdBean planeBean) {
        SpannableStringBuilder spannableStringBuilder;

        SpanUtils spanUtils = new SpanUtils();
        // A single span, so no part of the line is highlighted. Null names show as "null" through
        // string concatenation.
        spannableStringBuilder = spanUtils
                .append("太帅了！" + planeBean.getBridegroomName() +
                        " 正在开飞机迎接 " + planeBean.getBrideName() +
                        "，并宣布接亲宣言：" + planeBean.getLoveDeclare() +
                        "  点击围观")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .create();


        contentText.setText(spannableStringBuilder);

        // The icon loads into planeImage, which getViewWidth never measures, so only the text
        // decides the width.
        ImageLoader.loadImage(planeImage, planeBean.getStaticIcon());

        // The cast requires a FrameLayout parent and layout params that already exist.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        width = getViewWidth();
        lp.width = width;
        setLayoutParams(lp);
    }

    /**
     * Width in pixels for both the layout and the exit keyframe. Zero means the size is still
     * unknown.
     */
    int width;

    /**
     * Keyframes are evenly spaced over 10 s: enter from the screen width, rest at padding for the
     * middle third, then exit to -width. Example with a 1080 px screen, density 3 and width 1400:
     * 1080 → 15 → 15 → -1400.
     */
    public void startAnimation() {
        ObjectAnimator translationAnim = ObjectAnimator.ofPropertyValuesHolder
                (this,
                        PropertyValuesHolder.ofFloat("translationX", DensityUtils.getScreenWidth(getContext()), padding, padding,
                                -width));
        animator = translationAnim.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        // The current listener is captured weakly here, so changing it later does not affect this
        // run.
        animator.addListener(new WeddingPlaneAnimListener(marqueeAnimListener));
        animator.start();
    }

    public void startWhenLaidOut() {
        // If no width is known yet, the start waits for a WeddingPlaneLayoutListener registered on
        // the view tree observer.
        if (width == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new WeddingPlaneLayoutListener(this));
        } else {
            startAnimation();
        }
    }

    public int measureWidth(View child) {
        int widthMeasureSpec;
        int heightMeasureSpec;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        return child.getMeasuredWidth();
    }

    public int getViewWidth() {
        // Text width plus 65 dp, raised to the screen width when smaller. At density 3, 700 px of
        // text gives 895, which becomes 1080 on a 1080 px screen.
        int viewWidth = measureWidth(contentText) + DensityUtils.dp2px(65);
        if (viewWidth < DensityUtils.getScreenWidth(context)) {
            viewWidth = DensityUtils.getScreenWidth(context);
        }
        return viewWidth;
    }

    private GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;

    @Override
    public void onClick(View v) {
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(planeBean);
        }
    }

    ObjectAnimator animator;

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        this.marqueeAnimListener = listener;
    }

    public void show(GlobalPlanePmdBean planeBean) {
        // Stored before setValue so a tap during the slide hands out this bean.
        this.planeBean = planeBean;
        setVisibility(VISIBLE);
        setValue(planeBean);
        startWhenLaidOut();
    }

    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            // Because cancel runs first, the registered listener still gets onEnd for a slide cut
            // short. The field is then cleared so a later start builds a new animator.
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /**
     * Keeps the listener only weakly. If it has been collected, start and end events are silently
     * skipped.
     */
    private static class WeddingPlaneAnimListener extends AnimatorListenerAdapter {
        private WeakReference<GiftPmdBroadCastView.OnEndAnimListener> listenerRef;

        public WeddingPlaneAnimListener(GiftPmdBroadCastView.OnEndAnimListener l) {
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
