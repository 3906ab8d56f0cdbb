/*
 * A custom view that floats circular avatar bitmaps upward as bubbles, each drawn over one of two
 * background images. loadBitmaps asks Glide for each URL as a 40 dp circle-cropped bitmap and
 * hands it to a BubbleBitmapTarget built with this view. startTicker starts a BubbleTicker thread
 * and seeds the first spawn. Each updateBubbles call moves every bubble up by its speed, removes
 * those above the top, and calls spawnBubble while fewer than maxCount remain. spawnBubble,
 * addBubbles and drawBubbles are synchronized on the view, and onDraw paints a copy of the bubble
 * list.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleView extends View {

    /**
     * Bubble side lengths are drawn in pixels from the range [34 dp, 77 dp).
     */
    private int maxSize = (int) dpToPx(77);
    private int minSize = (int) dpToPx(34);
    private int maxCount = 12;
    int spacing = 20;
    private int speedFactor = 4;

    /**
     * startIndex and endIndex form the half-open range of bitmaps that the next batch takes, up to
     * four at a time.
     */
    private int startIndex = 0;
    private int endIndex = startIndex + 4;

    private Paint paint;
    private Thread tickerThread;
    private RectF bounds;

    /**
     * The flag is cleared while a spawn is in progress so updateBubbles does not start another; it
     * is set again once the spawn finishes or is skipped.
     */
    private boolean canAddBubble = true;

    private ArrayList<BubbleItem> bubbles = new ArrayList<>();
    private Random random = new Random();

    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * This holds the number of URLs requested by the last loadBitmaps call, which may differ from
     * how many bitmaps have arrived.
     */
    int imageCount;

    /**
     * Screen size in pixels, set in the constructor; area is a screen-wide band centred on the
     * view.
     */
    private float width, height;
    private RectF area = new RectF();

    private Bitmap bubbleBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bub_bg_1);
    private Bitmap bubbleBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bub_bg_2);

    private float margin = dpToPx(4);

    public BubbleView(Context context) {
        this(context, null);
    }

    private synchronized void spawnBubble() {
        canAddBubble = false;
        // Before the first onSizeChanged call, bounds is null, so nothing spawns and the flag is
        // restored.
        if (bounds == null) {
            canAddBubble = true;
            return;
        }

        float randomNum = random.nextFloat();

        // Only about one call in twenty spawns a batch, which spaces batches out over many
        // updates.
        if (randomNum >= 0.95) {
            // The range wraps to the start after the last batch. With 10 bitmaps, batches are 0–4,
            // 4–8, 8–10, then 0–4 again.
            if (startIndex >= bitmaps.size()) {
                startIndex = 0;
                endIndex = startIndex + 4;
            }
            // keep the batch within the loaded images
            if (endIndex > bitmaps.size()) {
                endIndex = bitmaps.size();
            }
            addBubbles(startIndex, endIndex);

            startIndex = endIndex;
            endIndex = startIndex + 4;
            if (endIndex >= bitmaps.size()) {
                endIndex = bitmaps.size();
            }
        } else {
            canAddBubble = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The ticker thread is interrupted when the view leaves the window.
        stopTicker();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBubbles(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());

        // area spans the screen width centred on the view's bounds, from y = 0 to the screen
        // height; new bubbles start at its bottom.
        float left = bounds.centerX() - width / 2;
        float right = bounds.centerX() + width / 2;

        area.set(left, 0, right, height);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        width = ScreenUtils2.getScreenWidth(context);
        height = ScreenUtils2.getScreenHeight(context);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    /**
     * x and y are the top-left corner of the image square in pixels. bgRes is 0 or 1 and selects
     * bubbleBg1 or bubbleBg2. sway is added to x on each update.
     */
    private class BubbleItem {
        Bitmap image;
        int size;
        float speed;
        float sway;
        float x;
        float y;
        int bgRes;
    }

    private synchronized void addBubbles(int startIndex, int endIndex) {
        List<Bitmap> temp = bitmaps.subList(startIndex, endIndex);
        for (int i = 0; i < temp.size(); i++) {
            BubbleItem newItem = new BubbleItem();
            int newSize = random.nextInt(maxSize - minSize) + minSize;
            float newSpeed = random.nextFloat() * speedFactor;

            // Speed is rerolled until it is at least 1, so the stored speed lies in [0.9, 3.6) px
            // per update.
            while (newSpeed < 1) {
                newSpeed = random.nextFloat() * speedFactor;
            }
            newItem.size = newSize;
            newItem.speed = newSpeed *0.9f;
            newItem.image = temp.get(i);
            // Horizontal placement depends on the bubble's position within its batch, not on its
            // index in bitmaps.
            newItem.x = bubbleX(i, newSize);
            // A new bubble starts just above the bottom of area, with half the margin (2 dp) left
            // below it.
            newItem.y = area.bottom - newSize - (margin / 2);
            newItem.sway = 0;
            newItem.bgRes = random.nextInt(2);
            bubbles.add(newItem);
        }
        canAddBubble = true;
    }

    final void startTicker() {
        // Hawk storage counts ticker starts under the key startBubble, stopping once the count
        // reaches 3.
        int startBubble = Hawk.get("startBubble", 0);
        if (startBubble < 3) {
            Hawk.put("startBubble", Hawk.get("startBubble", 0) + 1);
        }
        // Any earlier ticker is interrupted before a new one is created.
        stopTicker();
        tickerThread = new BubbleTicker(this);
        // One spawn attempt runs before the thread starts.
        spawnBubble();
        tickerThread.start();
    }

    private void stopTicker() {
        if (tickerThread == null) return;
        tickerThread.interrupt();
        tickerThread = null;
    }

    private synchronized void drawBubbles(Canvas canvas) {
        ArrayList<BubbleItem> clonedBubbles = new ArrayList<>(bubbles);
        for (BubbleItem item : clonedBubbles) {
            if (item == null) continue;
            // Each bubble gets its own layer, so DST_OVER combines the avatar only with that
            // bubble's background and not with bubbles drawn earlier.
            int tempFlag = canvas.saveLayer(0, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);
            // The background rectangle extends 5 px beyond the image on every side.
            RectF circleRect = new RectF(item.x - 5, item.y - 5,
                    item.x + item.size + 5, item.y + item.size + 5);
            int bgRes = item.bgRes;
            if (bgRes == 0) {
                canvas.drawBitmap(bubbleBg1, null, circleRect, paint);
            } else {
                canvas.drawBitmap(bubbleBg2, null, circleRect, paint);
            }
            // DST_OVER places the avatar behind the background already drawn in this layer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            RectF rect = new RectF(item.x, item.y,
                    item.x + item.size, item.y + item.size);
            canvas.drawBitmap(item.image, null, rect, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(tempFlag);
        }
    }

    public void loadBitmaps(List<String> bitmaps) {
        // Old bitmaps are dropped; new ones arrive asynchronously through the Glide targets.
        if (this.bitmaps != null && this.bitmaps.size() > 0) {
            this.bitmaps.clear();
        }
        imageCount = bitmaps.size();
        for (String url : bitmaps) {
            RequestOptions requestOptions = new RequestOptions();
            MultiTransformation multi = new MultiTransformation(new CircleCrop());
            requestOptions.override(ScreenUtils2.dpToPx(getContext(), 40), ScreenUtils2.dpToPx(getContext(), 40));
            Glide.with(App.getInstance().getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .apply(requestOptions)
                    .into(new BubbleBitmapTarget(this));
        }
    }

    final void updateBubbles() {
        ArrayList<BubbleItem> clonedBubbles = new ArrayList<>(bubbles);
        for (BubbleItem item : clonedBubbles) {
            // A bubble is removed once its next step would reach the top of area and |y| is at
            // least its size. For example, a 100 px bubble at y = -100 is removed.
            if (item.y - item.speed <= area.top) {
                if (Math.abs(item.y) >= item.size) {
                    bubbles.remove(item);
                    continue;
                }
            }
            int index = bubbles.indexOf(item);
            item.x += item.sway;
            item.y -= item.speed;
            bubbles.set(index, item);
        }
        // Spawning is skipped while a spawn is running or while there are already maxCount
        // bubbles.
        if (bubbles.size() < maxCount && canAddBubble) {
            spawnBubble();
        }
    }

    /**
     * Gives the x position for the nth bubble of a batch: near the left, a quarter of the way
     * across, 2.5 sizes further right, and against the right edge; any other index gets 0. With an
     * area 1080 px wide and a size of 100, the results are 50, 270, 520 and 940.
     */
    private float bubbleX(int index, int newSize) {
        switch (index) {
            case 0:
                return newSize / 2;
            case 1:
                return area.width() / 4;
            case 2:
                return area.width() / 4 + newSize * 2.5f;
            case 3:
                return area.width() - (20f + 1.2f * newSize);
            default:
                return 0;
        }
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
