/*
 * Holds recommend items waiting to be shown and shows them one at a time, each for
 * DISPLAY_DURATION milliseconds. showNext hands the head item to the callback, asks for more when
 * the backlog runs low and schedules a timeout on a TimeoutHandler. That handler's message clears
 * isShowing and calls showNext again. Nothing is shown while an item is showing, while the queue
 * is minimized or while it is disabled, and enabled starts false.
 */
package com.cybetra.yami.ui.home.module.recommend;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.ui.home.bean.RecommendPopBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendQueue {
    /**
     * Milliseconds each item stays on screen; the view's progress animation uses the same length.
     */
    public static final int DISPLAY_DURATION = 7000;
    public interface QueueCallback {
        void onNeedMore();
        void onShow(RecommendPopBean bean);
        void onPreloadCover(String cover);
    }

    private Handler handler = new TimeoutHandler(this, Looper.getMainLooper());
    private List<RecommendPopBean> pending = new ArrayList<>();
    /**
     * Package-visible so that TimeoutHandler can clear it when an item's time is up.
     */
    boolean isShowing;
    private boolean minimized;
    private boolean enabled;
    private QueueCallback callback;
    public RecommendQueue(QueueCallback callback) {
        this.callback = callback;
    }

    final void showNext() {
        if (isShowing || minimized || !enabled) {
            return;
        }
        // If nothing is pending, no timeout is scheduled, so the next enqueue or enable starts the
        // display again.
        if (pending.size() > 0) {
            isShowing = true;
            RecommendPopBean bean = pending.get(0);
            callback.onShow(bean);
            pending.remove(0);
            // Example: with five items, showing one leaves four and showing the next leaves three,
            // so neither asks for more; the third leaves two and asks for more.
            if (pending.size() < 3) {
                callback.onNeedMore();
            }
            handler.sendEmptyMessageDelayed(1,DISPLAY_DURATION);
        }
        // Preloads the new head's cover only while at least two items remain, so a lone last item
        // is not preloaded.
        if (pending.size() > 1) {
            callback.onPreloadCover(pending.get(0).getCover());
        }
    }

    /**
     * Minimizing leaves any pending timeout in place; expanding cancels it and shows the next item
     * at once.
     */
    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
        if (!this.minimized) {
            handler.removeMessages(1);
            isShowing = false;
            showNext();
        }
    }

    public void enqueue(List<RecommendPopBean> list) {
        if (list != null) {
            pending.addAll(list);
        }
        showNext();
    }

    /**
     * Disabling only blocks later showNext calls; an item already on screen keeps its timeout.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabled) {
            showNext();
        }
    }

    public void reset() {
        this.isShowing = false;
        this.minimized = false;
        handler.removeMessages(1);
        pending.clear();
    }

    /**
     * Returns the live list, so a caller that clears it empties the queue itself.
     */
    public List<RecommendPopBean> getPending() {
        return pending;
    }
}
