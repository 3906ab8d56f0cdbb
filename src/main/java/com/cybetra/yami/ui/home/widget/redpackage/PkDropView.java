/*
 * Shows a PK box-drop notice as a strip that slides across the screen. The strip holds a box icon,
 * a floating-screen decoration, and colored text built from the box name, noticeA, the room
 * content and noticeB. show() stores the bean and makes the view visible, setValue() fills the
 * views and sizes the strip, and startWhenLaidOut() runs or defers the 10-second translationX
 * animation. Start and end reach the OnEndAnimListener through a weakly held wrapper, a tap sends
 * the stored bean to onMessage(), and hide() cancels the animator.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.emq.model.BoxDropBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

import java.lang.ref.WeakReference;

/**
 * pk_掉落
 */
public class PkDropView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private View rootView;

    /**
     * Holds the colored notice text and is the only child measured when sizing the strip.
     */
    private TextView boxNameView;
    /**
     * svgaView and floatingImage are both handed to HeadFrameLoader together with the
     * floating-screen icon.
     */
    private SVGAImageView svgaView;
    private ImageView floatingImage;
    private ImageView boxIconView;

    private int startOffset;

    /**
     * Gets onStart/onEnd through WeakAnimListener and onMessage on click; when null, taps do
     * nothing.
     */
    private GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;
    ObjectAnimator animator;
    int viewWidth;

    /**
     * Bean from the latest show(), sent to onMessage on click.
     */
    private BoxDropBean box;

    public PkDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.view_pk_drop, this);
        boxNameView = (TextView) rootView.findViewById(R.id.boxName);
        svgaView = (SVGAImageView) rootView.findViewById(com.huancai.shuangyu.R.id.svga);
        floatingImage = (ImageView) rootView.findViewById(R.id.image);
        boxIconView = (ImageView) rootView.findViewById(R.id.boxIcon);
        setOnClickListener(this);

        // The strip pauses 5 dp from the left edge.
        startOffset = DensityUtils.dp2px(5);
    }

    private void setValue(BoxDropBean bean) {
        SpannableStringBuilder accost = null;
        try {
            // White comes from R.color.white, the other colors are fixed hex values. Any exception
            // while building is swallowed and leaves accost null, which shows as empty text.
            accost = new SpanUtils()
                    .append(bean.getBoxName())
                    .setForegroundColor(Color.parseColor("#FFEB3A"))

                    .append(bean.getNoticeA())
                    .setForegroundColor(context.getResources().getColor(R.color.white))

                    .append(bean.getRoomContent())
                    .setForegroundColor(Color.parseColor("#7EC1FF"))

                    .append(bean.getNoticeB())
                    .setForegroundColor(context.getResources().getColor(R.color.white))
                    .create();
        } catch (Exception e) {
            //ignore
        }
        boxNameView.setText(accost);

        // The box icon loads through the common ImageLoader.
        ImageLoader.load(boxIconView, bean.getBoxIcon());

        // The same floating-screen icon value fills both of HeadFrameLoader's source arguments,
        // with the image view and the SVGA view as targets.
        HeadFrameLoader.load(context, bean.getFloatingScreenIcon(), bean.getFloatingScreenIcon(), floatingImage, svgaView);

        // Needs FrameLayout params from an attached parent; the width is derived from boxNameView
        // alone.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        viewWidth = getViewWidth();
        layoutParams.width = viewWidth;
        setLayoutParams(layoutParams);

    }

    /**
     * Four evenly spaced keyframes over 10 s with linear timing: from screenWidth in to
     * startOffset, a hold of about 3.3 s, then out to -viewWidth. Example: a 1080 px screen and a
     * 1300 px strip travel 1300 px left in the final third.
     */
    public void startMarquee() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        animator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("translationX",
                screenWidth, startOffset, startOffset, -this.viewWidth)).setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        // Wrapped weakly so the animator does not keep the listener alive.
        animator.addListener(new WeakAnimListener(marqueeAnimListener));
        animator.start();
    }

    /**
     * A viewWidth of 0 means no size yet, so starting waits for a layout listener registered on
     * this view; otherwise the marquee starts at once.
     */
    public void startWhenLaidOut() {
        if (viewWidth == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new PkDropLayoutListener(this));
        } else {
            startMarquee();
        }
    }

    /**
     * Example at density 3: 700 px of text plus 195 px is 895, below a 1080 px screen, so 1080 is
     * returned.
     */
    public int getViewWidth() {
        //PMDView宽度 = TextView宽度 + 65dp的余量, 至少为屏幕宽度
        int ViewWidth = measureWidth(boxNameView) + DensityUtils.dp2px(65);
        if (ViewWidth < DensityUtils.getScreenWidth(context)){
            ViewWidth = DensityUtils.getScreenWidth(context);
        }
        return ViewWidth;
    }

    @Override
    public void onClick(View v) {
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(box);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeAnimListener = listener;
    }

    /**
     * The bean is stored first for clicks, and setValue must run before startWhenLaidOut reads
     * viewWidth.
     */
    public void show(BoxDropBean bean) {
        box = bean;
        setVisibility(VISIBLE);
        setValue(bean);
        startWhenLaidOut();
    }


    /**
     * UNSPECIFIED specs report the text's natural width without a parent limit.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * cancel() precedes listener removal, so a running marquee still delivers onEnd through the
     * weak wrapper before the animator is dropped.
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
     * Forwards start and end only while the wrapped listener has not been collected; after that,
     * callbacks are dropped.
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
