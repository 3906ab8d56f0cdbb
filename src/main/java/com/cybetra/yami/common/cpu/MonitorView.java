/*
 * A thread that owns a floating overlay window listing metric rows, and that also acts as the
 * MetricListener the samplers report to. run() prepares a Looper, adds the container to the
 * window, creates a MonitorHandler, and then loops. All view changes are posted through that
 * handler so they happen on this thread. show() starts the thread the first time and posts a
 * ShowViewTask afterwards. updateItem, removeItem and close need handler, which is set only after
 * run() has added the window.
 */
package com.cybetra.yami.common.cpu;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetra.yami.R;

import java.util.HashMap;

public class MonitorView extends Thread implements Overlay,MetricListener{

    /**
     * Volatile because it is written on the overlay thread and read by show() on the caller's
     * thread.
     */
    volatile boolean overlayShown;
    LinearLayout container;
    /**
     * Rows keyed by metric name. The map is read and written only by tasks running on the overlay
     * thread.
     */
    HashMap<String, TextView> textViews = new HashMap<>();
    Handler handler;
    WindowManager windowManager;
    private Context context;
    public MonitorView(Context context){
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.context = context;
    }

    @Override
    public void close() {
        handler.post(new HideViewTask(this));
    }

    @Override
    public void run() {
        Looper.prepare();
        addToWindow();
        // The handler is created after Looper.prepare() so that it binds to this thread's Looper,
        // and after addToWindow(), so the container already exists when messages arrive.
        this.handler = new MonitorHandler(this);
        Looper.loop();
    }

    @Override
    public void show() {
        if (overlayShown) {
            return;
        }
        if (handler != null) {
            handler.post(new ShowViewTask(this));
        } else {
            // The first show() starts the thread. A Thread can be started only once, which is why
            // later calls post a ShowViewTask instead.
            start();
        }
    }

    final void addToWindow() {
        if (container == null) {
            createLayout(context);
        }

        container.setAlpha(0);
        // setListener(null) clears any FadeOutListener left on the shared ViewPropertyAnimator, so
        // the end of the fade-in does not hide the view again.
        container.animate()
                .alpha(1)
                .setDuration(200)
                .setListener(null);

        container.setVisibility(View.VISIBLE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With END gravity, x is an offset from the right edge, which is why dragging subtracts
        // the horizontal movement.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        layoutParams.x = 20;
        layoutParams.y = 20;

        windowManager.addView(container, layoutParams);

        GestureDetector detector = new GestureDetector(container.getContext(), gestureListener);
        // The listener keeps a reference to the same layoutParams, so dragging changes the params
        // the window was added with.
        container.setOnTouchListener(new DragTouchListener(layoutParams, windowManager, detector));
        container.setHapticFeedbackEnabled(false);
        overlayShown = true;
    }

    @Override
    public void updateItem(String name, String value, boolean isGoodValue) {
        handler.post(new ReportMessageTask(this, name, value, isGoodValue));
    }


    @Override
    public void removeItem(String name) {
        if(name == null || name.isEmpty()){
            return;
        }
        handler.post(new RemoveViewTask(this, name));
    }

    @Override
    public View getView() {
        return container;
    }

    private void createLayout(Context context) {

        this.container = new LinearLayout(context);

        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);
        container.setBackgroundResource(R.drawable.monitor_bg);
        container.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Fades the overlay to alpha 0 over 100 ms. FadeOutListener then hides the container and, when
     * remove is true, detaches it.
     */
    public void fadeOut(boolean remove) {
        container.animate()
                .alpha(0)
                .setDuration(100)
                .setListener(new FadeOutListener(this, remove));
    }

    private static class DragTouchListener implements View.OnTouchListener {
        private WindowManager.LayoutParams params;
        private int initialX;
        private int initialY;

        private float downRawX;
        private float downRawY;

        private WindowManager windowManager;
        private GestureDetector detector;

        public DragTouchListener(WindowManager.LayoutParams params, WindowManager windowManager, GestureDetector detector) {
            this.windowManager = windowManager;
            this.params = params;
            this.detector = detector;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event goes to the detector first, so a double tap is recognised while the same
            // events also drive dragging.
            detector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialX = params.x;
                    initialY = params.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Positions are computed from the state at ACTION_DOWN plus the total finger
                    // movement. x moves opposite to the finger because of END gravity. For
                    // example, with initialX 20, moving right by 50 gives x = -30.
                    params.x = initialX - ((int) (event.getRawX() - downRawX));
                    params.y = initialY + ((int) (event.getRawY() - downRawY));
                    windowManager.updateViewLayout(v, params);
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is what keeps the view receiving the MOVE
            // and UP events that follow.
            return true;
        }
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureListener(this);
}
