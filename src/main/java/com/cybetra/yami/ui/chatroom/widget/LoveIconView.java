/*
 * Overlay layout that spawns floating icons: addIcon adds an ImageView for a drawable and animates
 * it for three seconds from the bottom centre to a random point in the upper half, fading it as it
 * goes, then removes it. The curve comes from BezierEvaluator, fed two randomly placed points, and
 * the easing is drawn at random from four interpolators, so icons added in a row take different
 * paths and speeds. Positions depend on the width and height cached in onMeasure. The two listener
 * classes hold only weak references and do nothing once a view has been collected.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.liveroom2.BezierEvaluator;

import java.lang.ref.WeakReference;
import java.util.Random;

public class LoveIconView extends RelativeLayout {

    /**
     * Cached by onMeasure and zero until the first measure pass.
     */
    private int width;
    private int height;

    private Interpolator[] interpolators;
    private Random random = new Random();

    /**
     * Intrinsic size of the most recently added drawable, used to centre the start point
     * horizontally and lift it off the bottom edge.
     */
    private int iconWidth;
    private int iconHeight;

    public LoveIconView(Context context) {
        this(context,null);
    }

    public LoveIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @SuppressLint("NewApi")
    public LoveIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        initInterpolators();
    }

    /**
     * Exactly four entries, matching the random.nextInt(4) index in animateView.
     */
    private void initInterpolators() {
        interpolators = new Interpolator[]{
                new LinearInterpolator(),
                new AccelerateDecelerateInterpolator(),
                new AccelerateInterpolator(),
                new DecelerateInterpolator()
        };
    }

    /**
     * The resource must resolve to a drawable, since its intrinsic size is read right away through
     * getDrawable().
     */
    public void addIcon(int resourceId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resourceId);
        iconWidth = imageView.getDrawable().getIntrinsicWidth();
        iconHeight = imageView.getDrawable().getIntrinsicHeight();
        addView(imageView);
        animateView(imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any icons still in flight when the layout leaves the window.
        this.removeAllViews();
        super.onDetachedFromWindow();
    }

    private void animateView(ImageView view) {

        // Example with width 600, height 800 and a 60x60 icon: the start is (270, 740), the end
        // has x in 0..599 and y in 0..399, pointF0 sits in the lower half and pointF1 in the upper
        // half. random.nextInt needs width > 0 and height / 2 > 0, so icons can only be added once
        // the layout is measured and is at least 2 px high.
        PointF pointF0 = new PointF(random.nextInt(width), random.nextInt(height / 2) + height / 2);
        PointF pointF1 = new PointF(random.nextInt(width), random.nextInt(height / 2));
        PointF pointF2 = new PointF((width - iconWidth)/2, height - iconHeight);
        PointF pointF3 = new PointF(random.nextInt(width), random.nextInt(height / 2));
        ValueAnimator bezierAnimator = ValueAnimator.ofObject(new BezierEvaluator(pointF0, pointF1), pointF2, pointF3);
        bezierAnimator.setTarget(view);
        bezierAnimator.setDuration(3000);
        // The update listener moves and fades the icon on each frame, and the end listener
        // detaches it, so icons never pile up in the layout.
        bezierAnimator.addUpdateListener(new FloatPositionUpdateListener(view));
        bezierAnimator.addListener(new RemoveViewOnEndListener(view, this));
        bezierAnimator.setInterpolator(interpolators[random.nextInt(4)]);
        bezierAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public static class FloatPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private WeakReference<ImageView> imageRef;

        public FloatPositionUpdateListener(ImageView view) {
            imageRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF p = (PointF) animation.getAnimatedValue();
            ImageView imageView = imageRef.get();
            if (imageView != null) {
                imageView.setX(p.x);
                imageView.setY(p.y);
                // Alpha runs from 1.1 at fraction 0 down to 0.1 at fraction 1, so the icon is
                // still faintly visible when the end listener removes it.
                imageView.setAlpha(1 - animation.getAnimatedFraction() + .1f);
            }
        }
    }

    public static class RemoveViewOnEndListener extends AnimatorListenerAdapter {

        private WeakReference<ImageView> imageRef;
        private WeakReference<LoveIconView> layoutRef;

        public RemoveViewOnEndListener(ImageView view, LoveIconView layout) {
            imageRef = new WeakReference<>(view);
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ImageView imageView = imageRef.get();
            LoveIconView loveIconView = layoutRef.get();
            // Removal needs both the icon and the layout to still be reachable.
            if (imageView != null && loveIconView != null) {
                loveIconView.removeView(imageView);
            }
        }

    }

}
