/*
 * A pull-down refresh header for the SmartRefreshLayout library that switches between two views: a
 * progress bar that follows the finger while dragging, and a looping frame animation shown while
 * refreshing. initView builds both inside one centered container sized from the first frame
 * bitmap. The layout then drives the header through onInitialized, onMoving, onStateChanged and
 * onStartAnimator. Each of these toggles which of the two views is visible. The kernel saved in
 * onInitialized is shared with setPrimaryColors, so a color set later is also pushed to the
 * layout.
 */
package com.cybetra.yami.common.widget.recycleview;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

/**
 * 经典下拉刷新
 */
public class ClassicsHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Drag indicator. onMoving sets its range and position from the pull distance.
     */
    private LoadingProgressBar progressBar;

    /**
     * Despite its name, this view shows the looping loading animation, not an arrow.
     */
    protected ImageView arrowView;

    /**
     * Kept so later callbacks can stop and restart the animation. It stays null if loading it in
     * initView failed.
     */
    protected AnimationDrawable animationDrawable;

    /**
     * Null until onInitialized runs, so setPrimaryColors checks it before use.
     */
    protected RefreshKernel kernel;

    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Stays 0 until setPrimaryColors sets it, so onInitialized passes 0 if no color was set first.
     */
    protected int primaryColor;

    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds an inner container (android.R.id.widget_frame) that holds the animation view and the
     * progress bar, both aligned to its bottom. The container's height is set to the height of the
     * first frame bitmap, and the animation view's width to that bitmap's width.
     */
    private void initView(Context context) {

        RelativeLayout rela = new RelativeLayout(context);
        rela.setId(android.R.id.widget_frame);
        rela.setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutParams layoutParams;

        arrowView = new ImageView(context);
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl0001);
        int frameWidth = frameBitmap.getWidth();
        layoutParams = new LayoutParams(frameWidth, WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        arrowView.setScaleType(ImageView.ScaleType.FIT_XY);
        rela.addView(arrowView, layoutParams);
        // If the resource cannot be loaded or is not an AnimationDrawable, the exception is
        // dropped and arrowView keeps no image.
        try {
            AnimationDrawable loadingDrawable = (AnimationDrawable) getResources().getDrawable(LoadingFrames.getLoadingAnimationRes());
            animationDrawable = loadingDrawable;
            arrowView.setImageDrawable(loadingDrawable);
            loadingDrawable.start();
        } catch (Exception e) {
        }

        layoutParams = new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        progressBar = new LoadingProgressBar(context);
        rela.addView(progressBar, layoutParams);

        int headerHeight = frameBitmap.getHeight();
        layoutParams = new LayoutParams(WRAP_CONTENT, headerHeight);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(rela, layoutParams);

        // The layout editor preview shows the animation view. At run time the header starts with
        // the progress bar.
        if (isInEditMode()) {
            progressBar.setVisibility(GONE);
            arrowView.setVisibility(VISIBLE);
        } else {

            progressBar.setVisibility(VISIBLE);
            arrowView.setVisibility(GONE);
        }
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        this.kernel = kernel;
        this.kernel.setPrimaryColor(this, primaryColor);
    }

    /**
     * While the finger drags, the progress bar shows the pull distance. After release, the
     * animation is stopped and hidden only once the header is back at offset 0.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            progressBar.setVisibility(VISIBLE);
            arrowView.setVisibility(GONE);

            // Scaling both values by 14 keeps the ratio offset/height. For example, height 200 and
            // offset 50 give max 2800 and progress 700, a quarter of the range.
            progressBar.setMax(height * 14);
            progressBar.setProgress(offset * 14);

        } else {
            if (offset == 0) {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                arrowView.setVisibility(GONE);

            }
        }
    }

    /**
     * Restarts the animation and shows it. The progress bar is hidden by onStateChanged when the
     * state becomes Refreshing.
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        if(animationDrawable!=null)
             animationDrawable.start();
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * Only colors[0] is used, whether one or more colors are passed, and an empty call does
     * nothing. The color is not applied when the background is a BitmapDrawable, so an image
     * background is kept.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                primaryColor = colors[0];
                setBackgroundColor(colors[0]);
                if (kernel != null) {
                    kernel.setPrimaryColor(this,colors[0]);
                }

            }
        } else if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                primaryColor = colors[0];
                setBackgroundColor(colors[0]);
                if (kernel != null) {
                    kernel.setPrimaryColor(this,colors[0]);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave both views as they are.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.GONE);
                break;
            case Refreshing:
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            // Both indicators are hidden during Loading.
            case Loading:
                progressBar.setVisibility(View.GONE);
                arrowView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle spinnerStyle) {
        this.spinnerStyle = spinnerStyle;
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }
}
