/*
 * Moves item views across the area with ObjectAnimator and pools the finished ones. Its shared
 * state is the Options, the per-type view pool and the round-robin track index. addBarrageItem
 * places a view and animates it, and the animation's end listener removes the view and passes it
 * to recycle. getCacheView hands pooled views back out.
 */
package com.cybetra.yami.common.utils.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.cybetra.yami.R;
import com.quatatec.plus.statistic.barrage.BarrageAdapter;
import com.quatatec.plus.statistic.typed.TypedItem;

import java.util.LinkedList;

/**
 * Barrage (danmaku) area: each item view the adapter hands over runs from the right edge to past
 * the left edge on the next of trackCount tracks, then is kept for reuse by its item's type.
 */
public class BarrageView extends FrameLayout {
    /** Horizontal run time per pixel, in ms. */
    private static final long MS_PER_PIXEL = 8L;

    private Options options = new Options();
    /**
     * Finished views grouped by item type. Each list works as a queue: recycle appends to it and
     * getCacheView takes from the front.
     */
    private final SparseArray<LinkedList<View>> cache = new SparseArray<>();
    private int nextTrack;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOptions(Options options) {
        this.options = options;
        setLayerType(options.hardwareAccelerated ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public void setAdapter(BarrageAdapter adapter) {
        adapter.setBarrageView(this);
    }

    /** The pacing the adapter uses between items (it waits interval * 20 ms). */
    public long getInterval() {
        return options.refreshInterval;
    }

    /** -1 shows the items in a loop. */
    public int getRepeat() {
        return options.repeat;
    }

    /** A finished view of the type for reuse, or null. */
    public View getCacheView(int type) {
        LinkedList<View> views = cache.get(type);
        return views == null || views.isEmpty() ? null : views.removeFirst();
    }

    public void addBarrageItem(View view) {
        // Measuring with UNSPECIFIED gives the view its natural size, which the track offset and
        // travel distance need before any layout pass.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int track = nextTrack;
        // Math.max keeps the modulus at 1 or more, so a track count of 0 or less puts every item
        // on track 0. With 3 tracks, items go to tracks 0, 1, 2, 0.
        nextTrack = (nextTrack + 1) % Math.max(1, options.trackCount);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // For example, a 40 px item with 10 px spacing on track 2 sits 100 px from the top.
        params.topMargin = track * (view.getMeasuredHeight() + options.trackSpacing);
        // A pooled view was removed when its run ended, so it has no parent and is added again
        // here.
        if (view.getParent() == null) {
            addView(view, params);
        } else {
            view.setLayoutParams(params);
        }
        // The view travels from the container's right edge to its own width past the left edge. If
        // this view has not been laid out yet, getWidth() is 0 and the run starts at the left
        // edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -width);
        animator.setInterpolator(new LinearInterpolator());
        // At one pixel per 8 ms, a 1080 px area and a 200 px item give 1280 × 8 = 10240 ms. With
        // the linear interpolator, every item moves at the same 125 px per second.
        animator.setDuration((getWidth() + width) * MS_PER_PIXEL);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                recycle(view);
            }
        });
        animator.start();
    }

    private void recycle(View view) {
        Object holder = view.getTag(R.id.barrage_view_holder);
        // Only views tagged with a holder whose data is a TypedItem are pooled. Any other view is
        // dropped after it is removed.
        if (holder instanceof BarrageAdapter.BarrageViewHolder && ((BarrageAdapter.BarrageViewHolder) holder).data instanceof TypedItem) {
            int type = ((TypedItem) ((BarrageAdapter.BarrageViewHolder) holder).data).getType();
            LinkedList<View> views = cache.get(type);
            if (views == null) {
                views = new LinkedList<>();
                cache.put(type, views);
            }
            views.add(view);
        }
    }

    public static class Options {
        int trackCount = 1;
        long refreshInterval = 50L;
        int trackSpacing;
        boolean hardwareAccelerated;
        int textColor;
        int repeat = -1;

        public Options setTrackCount(int trackCount) {
            this.trackCount = trackCount;
            return this;
        }

        public Options setRefreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public Options setTrackSpacing(int trackSpacing) {
            this.trackSpacing = trackSpacing;
            return this;
        }

        public Options setHardwareAccelerated(boolean hardwareAccelerated) {
            this.hardwareAccelerated = hardwareAccelerated;
            return this;
        }

        public Options setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
    }
}
