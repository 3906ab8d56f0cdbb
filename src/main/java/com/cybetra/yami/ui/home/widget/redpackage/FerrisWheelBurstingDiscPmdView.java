/*
 * Marquee banner for a FerrisWheelBurstingDiscPmdBean. bind stores the bean, and setValue builds
 * four colored spans into nameText and widens the view to at least the screen width.
 * scheduleAnimation then runs the ten-second slide-in, pause, slide-out translation. Animation
 * start and end are reported to marqueeListener through WeakAnimatorListener, which holds it only
 * weakly. Clicks pass the stored bean to the same listener's onMessage, and stop hides the view
 * and discards the animator.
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
import com.cybetra.yami.common.emq.model.FerrisWheelBurstingDiscPmdBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

import java.lang.ref.WeakReference;

public class FerrisWheelBurstingDiscPmdView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private View rootView;
    private TextView nameText;
    private ImageView imageView;
    FerrisWheelBurstingDiscPmdBean data;
    int width;
    ObjectAnimator animator;
    private int initialX;
    GiftPmdBroadCastView.OnEndAnimListener marqueeListener;

    public FerrisWheelBurstingDiscPmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_ferris_wheel_bursting_disc_pmd, this);
        nameText = rootView.findViewById(com.huancai.shuangyu.R.id.name);
        imageView = rootView.findViewById(R.id.image);

        initialX = DensityUtils.dp2px(0);
        // inflate with this as root returns this, so the click listener is set on the banner
        // itself.
        rootView.setOnClickListener(this::onClick);

    }

    private void setValue(FerrisWheelBurstingDiscPmdBean bean) {
        SpannableStringBuilder builder = null;
        // Any exception while building the spans is swallowed, leaving builder null, which clears
        // nameText. The width is still recomputed below from the now empty text.
        try {
            //#A1B9FF 名字
            //#EBEAFF 文字
            //#FF83B8 活动名称
            builder = new SpanUtils()
                    .append((CharSequence) StringUtils.limitLength(bean.getRoomTitleName(), 5))
                    .setForegroundColor(Color.parseColor("#A1B9FF"))
                    .append((CharSequence) bean.getNoticeA())
                    .setForegroundColor(Color.parseColor("#EBEAFF"))
                    .append((CharSequence) bean.getFerrisWheelTypeName())
                    .setForegroundColor(Color.parseColor("#FF83B8"))
                    .append((CharSequence) bean.getNoticeB())
                    .setForegroundColor(Color.parseColor("#EBEAFF"))
                    .create();
        } catch (Exception e) {

        }
        nameText.setText(builder);
        // Requires a FrameLayout parent, or the cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        width = getViewWidth();
        layoutParams.width = width;
        setLayoutParams(layoutParams);
        LayoutParams imageLayoutParams = (LayoutParams) imageView.getLayoutParams();
        // The image is fixed at one screen width, independent of the banner width computed above.
        imageLayoutParams.width = DensityUtils.getScreenWidth(context);
        imageView.setLayoutParams(imageLayoutParams);
    }

    public void scheduleAnimation() {
        if (width == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new FerrisLayoutListener(this));
        } else {
            startScroll();
        }
    }

    /**
     * Text width measured unconstrained plus 65 dp, floored at the screen width. For example, 400
     * px of text with 65 dp at 180 px gives 580, which is raised to a 1080 px screen width.
     */
    public int getViewWidth() {
        int contentWidth = measureView(nameText) + DensityUtils.dp2px(65);
        if (contentWidth < DensityUtils.getScreenWidth(context)) {
            contentWidth = DensityUtils.getScreenWidth(context);
        }
        return contentWidth;
    }

    @Override
    public void onClick(View v) {
        if (null != marqueeListener) {
            marqueeListener.onMessage(data);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeListener = listener;
    }

    /**
     * The local width shadows the field: the entry keyframe uses the screen width and the exit
     * uses -this.width, the banner width from setValue. The listener is captured at this moment,
     * so a later setMarqueeAnimListener does not affect a running animation, and a null listener
     * means no start or end reports.
     */
    public void startScroll() {
        int width = DensityUtils.getScreenWidth(getContext());
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationX", width, initialX, initialX, -this.width))
                .setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(new WeakAnimatorListener(marqueeListener));
        animator.start();
    }

    public void bind(FerrisWheelBurstingDiscPmdBean bean) {
        data = bean;
        this.setVisibility(VISIBLE);
        setValue(bean);
        scheduleAnimation();
    }

    public int measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    public void stop() {
        this.setVisibility(GONE);
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }
    /**
     * Forwards animator start and end to onStart and onEnd while the listener is still reachable;
     * once it has been collected, the callbacks do nothing. Because cancel() also delivers an end
     * callback, stop() reports onEnd for an animation that has started.
     */
    private static class WeakAnimatorListener extends AnimatorListenerAdapter {
        private WeakReference<GiftPmdBroadCastView.OnEndAnimListener> listenerRef;

        public WeakAnimatorListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listenerRef != null && listenerRef.get() != null){
                listenerRef.get().onEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (listenerRef != null && listenerRef.get() != null){
                listenerRef.get().onStart();
            }
        }
    }
}
