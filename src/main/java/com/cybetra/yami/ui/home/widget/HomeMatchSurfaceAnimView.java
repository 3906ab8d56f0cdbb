/*
 * Draws a stream of image sprites over a fixed background on a transparent SurfaceView placed
 * above its window. A handler on the creating thread runs a feed cycle: MSG_LOAD_NEXT takes one
 * bitmap from bitmapQueue and sends MSG_SHOW_BITMAP, which turns that bitmap into a particle on
 * one of five point layouts and schedules the next load 3 s later. When the queue is empty,
 * fallbackBitmaps are queued again. A separate AnimThread repaints the background and every
 * particle in items about every 10 ms. items is the state the two threads share, guarded by its
 * own monitor, while paused and drawEnabled let pause and resume gate both sides.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bumptech.glide.Glide;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.HomeMatchSurfaceBean;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public class HomeMatchSurfaceAnimView extends SurfaceView implements SurfaceHolder.Callback {
    private final float viewWidth;
    private float viewHeight;
    private final RectF destRect;
    private Bitmap background;
    private final BitmapFactory.Options decodeOptions;
    private PointF startPoint;
    private final int topOffset;
    private final Paint paint;
    private static final int MSG_LOAD_NEXT = 1001;
    private final long switchInterval = 3000L;
    /**
     * Unbounded, so put never blocks; holds bitmaps waiting to be shown, and each MSG_LOAD_NEXT
     * takes one.
     */
    final LinkedBlockingQueue<Bitmap> bitmapQueue = new LinkedBlockingQueue<>();
    private SurfaceHolder holder;
    private AnimThread animThread;
    /**
     * Particles drawn each frame; read by AnimThread and changed on the handler's thread, so both
     * sides lock on this list. addItem caps it at 40.
     */
    private final List<MatchSurfaceParticle> items = new ArrayList<>();
    final Random random = new Random();
    final Context context;
    private AnimHandler handler;

    /**
     * Queued again whenever a load finds bitmapQueue empty, which keeps the cycle going; loadUrls
     * clears it. While it is empty, an empty queue ends the cycle until something else posts
     * MSG_LOAD_NEXT.
     */
    List<Bitmap> fallbackBitmaps = new ArrayList<>();
    /**
     * When true, MSG_SHOW_BITMAP is ignored, which also stops it from scheduling the next load.
     */
    private boolean paused = false;

    public HomeMatchSurfaceAnimView(Context context) {
        this(context, null);
    }

    /**
     * Shared start point for every sprite added after this call; it is passed on unchecked, so
     * sprites created before it is set get null.
     */
    public void setStartPointF(PointF pointF) {
        this.startPoint = pointF;
    }

    public HomeMatchSurfaceAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Puts the list's bitmap references into the queue and schedules a load 0 to 1499 ms later.
     * The list itself is not emptied, so the same fallbacks come back each time the queue runs
     * dry.
     */
    private void enqueueBitmaps(List<Bitmap> bitmaps) {
        try {
            for (Bitmap b : bitmaps) {
                bitmapQueue.put(b);
            }
        } catch (InterruptedException e) {
            LogUtils.error(e.getMessage());
        }
        if (handler == null) {
            handler = new AnimHandler(this);
        }
        handler.sendEmptyMessageDelayed(MSG_LOAD_NEXT, random.nextInt(1500));
    }

    /**
     * Clears paused and creates a drawing thread only if none exists. stop nulls the field, so the
     * next start, including the one addItem makes, builds a new thread.
     */
    public void start() {
        paused = false;
        if (animThread == null) {
            animThread = new AnimThread();
            animThread.start();
        }
    }

    /**
     * Ends the drawing loop by clearing running: the thread finishes its current pass and exits on
     * its own. The field is cleared so start can make a fresh thread. Particles are cancelled but
     * stay in items.
     */
    public void stop() {
        paused = true;
        if (animThread != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).cancel();
            }
            animThread.running = false;
            animThread = null;
        }
    }

    public HomeMatchSurfaceAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = 0;
        this.context = context;
        // 设置surfaceview放置的最顶层
        this.setZOrderOnTop(true);
        // 使surfaceview放到最顶层
        this.setZOrderMediaOverlay(true);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The thread is started at the end of the constructor; its loop skips drawing until the
        // surface is valid.
        animThread = new AnimThread();
        handler = new AnimHandler(this);
        viewWidth = ScreenUtils2.getScreenWidthOrZero(context);
        viewHeight = ScreenUtils2.getScreenHeight(context);
        // If the platform resource is missing, height stays 0 and the offsets below use only the
        // dp values.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //获取status_bar_height资源的ID
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // Sprite area height: screen height minus status bar minus 102 dp. For example, 2400 - 72
        // - 306 = 2022 if dpToPx(102) gives 306.
        viewHeight = viewHeight - height - ScreenUtils2.dpToPx(context, 102);
        // Rows cut from the top of the background: 42 dp plus the status bar, e.g. 126 + 72 = 198
        // px.
        topOffset = (ScreenUtils2.dpToPx(context, 42) + height);
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
        decodeOptions.inDither = true;
        // Adding back 102 dp and the status bar gives destRect the full height that
        // getScreenHeight returned, so the cropped background is stretched over it.
        destRect = new RectF(0, 0, viewWidth, viewHeight + ScreenUtils2.dpToPx(context, 102) + height);
        background = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sy_home_bg, decodeOptions));
        // Keeps the full width and drops the top topOffset rows, so the drawn background starts
        // that far down the source image.
        background = Bitmap.createBitmap(background, 0, topOffset, background.getWidth(), background.getHeight() - topOffset, null, false);
        animThread.start();
    }

    /**
     * Clears the fallbacks, then starts a Glide bitmap request per URL on the application context,
     * each delivered to a BlurBitmapTarget for this view. It then schedules a load 0 to 1499 ms
     * later. Each call posts another MSG_LOAD_NEXT without checking for pending ones.
     */
    public void loadUrls(final List<String> urls) {
        if (fallbackBitmaps != null) {
            if (fallbackBitmaps.size() > 0) {
                fallbackBitmaps.clear();
            }
        }
        for (String url : urls) {
            Glide.with(App.getInstance().getApplicationContext()).asBitmap().load(url).into(new BlurBitmapTarget(this));
        }
        if (handler == null) {
            handler = new AnimHandler(this);
        }
        handler.sendEmptyMessageDelayed(MSG_LOAD_NEXT, random.nextInt(1500));
    }


    /**
     * Restarts the feed cycle 3 s from now, unless a load or show is already pending. bitmapQueue
     * is final and never null, so only the handler check matters.
     */
    public void resume() {
        // Particles resume and drawing restarts only while a thread exists; after stop, start must
        // be called to get one.
        if (animThread != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).resume();
            }
            animThread.drawEnabled = true;
        }
        paused = false;
        if (handler != null && bitmapQueue != null
                && !handler.hasMessages(MSG_LOAD_NEXT) && !handler.hasMessages(MSG_SHOW_BITMAP)) {
            handler.sendEmptyMessageDelayed(MSG_LOAD_NEXT, 3000);//每3秒动画展示一个修养团
        }
    }

    /**
     * Removing every handler message stops the cycle. A pending MSG_SHOW_BITMAP already holds a
     * bitmap polled from the queue, and that bitmap is dropped with it. The thread keeps painting
     * the background only.
     */
    public void pause() {
        if (animThread != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).pause();
            }
            animThread.drawEnabled = false;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        paused = true;
    }

    /**
     * Surface lifecycle is not tracked here; AnimThread checks surface validity on every pass
     * instead.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    private static final int MSG_SHOW_BITMAP = 1002;
    /**
     * Layout style of the previous sprite, -1 before the first, so two sprites in a row never
     * share a layout.
     */
    private int lastStyle = -1;

    private void addBitmapSprite(Bitmap bitmap) {
        HomeMatchSurfaceBean data = new HomeMatchSurfaceBean();
        // Draws 1 to 5 (floor of [0,5) plus 1). A repeat of the last style moves up one, or down
        // from 5. For example, last 5 and a draw of 5 gives 4; last 2 and a draw of 2 gives 3.
        int random = (int) (Math.floor(Math.random() * 5) + 1);
        if (random == lastStyle) {
            if (random == 5) {
                random--;
            } else {
                random++;
            }
        }
        lastStyle = random;
        PointF mPOne = new PointF();
        PointF mPTwo = new PointF();
        // Each style fixes two points relative to the sprite area, several with the second point
        // 100 px past the left or right edge. For example, style 1 on a 1080 px width gives (540,
        // 120) and (1180, viewHeight/2 + 150).
        switch (random) {
            case 1:
                mPOne.x = viewWidth / 2;
                mPOne.y = 120;
                mPTwo.x = viewWidth + 100;
                mPTwo.y = viewHeight / 2 + 150;
                break;
            case 2:
                mPOne.x = viewWidth / 5;
                mPOne.y = viewHeight / 8;
                mPTwo.x = -100;
                mPTwo.y = viewHeight / 2;
                break;
            case 3:
                mPOne.x = viewWidth / 2 + 200;
                mPOne.y = viewHeight / 2 + 200;
                mPTwo.x = viewWidth + 100;
                mPTwo.y = viewHeight / 5;
                break;
            case 4:
                mPOne.x = viewWidth / 5;
                mPOne.y = viewHeight / 9;
                mPTwo.x = -100;
                mPTwo.y = viewHeight / 7;
                break;
            case 5:
                mPOne.x = viewWidth * 3 / 5;
                mPOne.y = viewHeight / 8;
                mPTwo.x = viewWidth + 100;
                mPTwo.y = viewHeight / 2 + 100;
                break;
            default:
                break;
        }
        data.setData(startPoint, mPOne, mPTwo, bitmap);
        addItem(new MatchSurfaceParticle(data));
    }

    /**
     * Holds the view through a weak reference, so queued messages don't keep it reachable; once it
     * is collected, messages are ignored. Built with the no-argument Handler constructor, it runs
     * on the Looper of the thread that creates it.
     */
    private static class AnimHandler extends Handler {
        private final WeakReference<HomeMatchSurfaceAnimView> viewRef;

        public AnimHandler(HomeMatchSurfaceAnimView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeMatchSurfaceAnimView view = viewRef.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_NEXT:
                    // poll never waits: an empty queue yields null and falls through to the
                    // fallback branch.
                    Bitmap bitmap = view.bitmapQueue.poll();
                    if (view.handler != null) {
                        if (bitmap != null) {
                            Message msgTmp = new Message();
                            msgTmp.obj = bitmap;
                            msgTmp.what = MSG_SHOW_BITMAP;
                            // Sent with no delay; the 3 s spacing comes from MSG_SHOW_BITMAP
                            // scheduling the next load.
                            view.handler.sendMessage(msgTmp);
                        } else {
                            if (view.fallbackBitmaps != null) {
                                if (view.fallbackBitmaps.size() > 0) {
                                    view.enqueueBitmaps(view.fallbackBitmaps);
                                }
                            }
                        }
                    }
                    break;
                case MSG_SHOW_BITMAP:
                    // While paused, the bitmap is dropped and no next load is scheduled; resume
                    // restarts the cycle.
                    if (!view.paused) {
                        view.addBitmapSprite((Bitmap) msg.obj);
                        if (view.handler != null) {
                            view.handler.sendEmptyMessageDelayed(MSG_LOAD_NEXT, 3000L);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Appends under the list's lock, ensures a drawing thread, then trims to 40 by removing the
     * oldest; for example, the 41st add removes the first item. Calling start here also clears
     * paused.
     */
    public void addItem(MatchSurfaceParticle item) {
        synchronized (items) {
            items.add(item);
            start();
            if (items.size() > 40) {
                items.remove(0);
            }
        }
    }

    /**
     * Render loop: draw, post, sleep 10 ms, until stop clears running. Each frame first paints the
     * background over destRect, which replaces the previous frame, then the particles if
     * drawEnabled is set.
     */
    class AnimThread extends Thread {
        boolean running = true;
        boolean drawEnabled = true;

        @Override
        public void run() {
            super.run();
            while (running) {
                holder = getHolder();
                if (holder.getSurface().isValid()) {
                    Canvas canvas = null;
                    try {
                        // Holds the holder's monitor while drawing; the items lock nested inside
                        // keeps addItem from changing the list mid-frame.
                        synchronized (getHolder()) {
                            canvas = holder.lockCanvas();
                            try {
                                // A background failure is logged without skipping the particles.
                                canvas.drawBitmap(background, null, destRect, null);
                            } catch (Exception e) {
                                LogUtils.error(e.getMessage());
                            }
                            if (drawEnabled) {
                                synchronized (items) {
                                    for (int i = 0; i < items.size(); i++) {
                                        items.get(i).draw(canvas, paint);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.error(e.getMessage());
                    } finally {
                        // Posting sits in finally so a locked canvas is released even when drawing
                        // throws.
                        try {
                            if (holder != null) {
                                holder.unlockCanvasAndPost(canvas);
                            }
                        } catch (Exception e) {
                            LogUtils.error(e.getMessage());
                        }
                    }
                }
                try {
                    // Runs on every pass, also while the surface is invalid, so waiting for it
                    // doesn't spin; frames come at most about every 10 ms plus draw time.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    LogUtils.error(e.getMessage());
                }
            }
        }
    }
}
