/*
 * Reports scroll offsets and a three-state scroll state (idle, dragging, settling) to one
 * listener. A touch-down seen in onInterceptTouchEvent marks touching. Scroll changes while
 * touching report dragging, otherwise settling. Release, cancel and every settling scroll change
 * restart an 80 ms delayed idle message, so it arrives only after scrolling has been quiet that
 * long.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HomeScrollView  extends ScrollView {
    private static final String TAG = HomeScrollView.class.getSimpleName();

    private static final int SCROLL_IDLE_DELAY_MS = 80;
    private static final int MSG_SCROLL_IDLE = 1;

    public interface OnScrollChangedListener {
        int STATE_IDLE = 0;
        int STATE_DRAGGING = 1;
        int STATE_SETTLING = 2;

        void onScrolled(int l, int t, int oldL, int oldT);
        void onScrollStateChanged(HomeScrollView scrollView, int newState);
    }

    private OnScrollChangedListener listener;

    boolean touching = false;
    private int scrollState = OnScrollChangedListener.STATE_IDLE;
    /**
     * Runs on the main looper; ScrollStateHandlerCallback handles MSG_SCROLL_IDLE.
     */
    private final Handler scrollHandler = new Handler(Looper.getMainLooper(), new ScrollStateHandlerCallback(this));

    public HomeScrollView(Context context) {
        super(context);
    }

    /**
     * Notifies only on an actual change, so a stream of scroll changes in one state yields one
     * callback.
     */
    final void setScrollState(int newState) {
        if (this.scrollState != newState) {
            this.scrollState = newState;
            if (listener != null) {
                listener.onScrollStateChanged(this, newState);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Down is read here because a ViewGroup always gets the intercept call for ACTION_DOWN,
        // even when a child goes on to handle the touch.
        handleTouchStart(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (touching) {
            setScrollState(OnScrollChangedListener.STATE_DRAGGING);
        } else {
            setScrollState(OnScrollChangedListener.STATE_SETTLING);
            scheduleScrollIdle();
        }
        if (listener != null) {
            // The listener hears the new offsets before the superclass handles the change.
            listener.onScrolled(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouchEnd(event);
        return super.onTouchEvent(event);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Up or cancel ends dragging; the idle message then fires 80 ms later unless a fling keeps
     * scrolling and reschedules it.
     */
    private void handleTouchEnd(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.touching = false;
            scheduleScrollIdle();
        }
    }

    /**
     * Removing first keeps only one message pending. For example, changes at 0, 30 and 60 ms give
     * one delivery at 140 ms.
     */
    final void scheduleScrollIdle() {
        scrollHandler.removeMessages(MSG_SCROLL_IDLE);
        scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_IDLE, SCROLL_IDLE_DELAY_MS);
    }

    public HomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void handleTouchStart(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touching = true;
        }
    }

    public HomeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
