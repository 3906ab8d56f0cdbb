/*
 * Turns a single wide child into a looping horizontal marquee. onFinishInflate keeps the only
 * inflated child. The first onDraw in which that child is wider than the view snapshots it to a
 * bitmap, removes it and calls run, which invalidates and reposts itself every millisecond through
 * the handler. Each draw then shifts the shared scrollOffset left by scrollSpeed pixels, while
 * attaching restarts the loop and detaching cancels it.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class MarqueeScroll extends HorizontalScrollView implements Runnable {

    private Bitmap cacheBitmap = null;
    private int contentWidth;
    private int scrollOffset;
    private Handler handler;
    private int scrollSpeed = 1;
    private View contentView;
    private int savedWidth;
    private int savedHeight;

    public MarqueeScroll(Context context, AttributeSet attr) {
        super(context, attr);
        handler = new MarqueeHandler(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cacheBitmap != null) {
            run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero width after the child is removed is treated as a collapse, so the layout size
        // saved when the bitmap was built is written back.
        if (getWidth() == 0) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.width = savedWidth;
            params.height = savedHeight;
            this.setLayoutParams(params);
        }
        if (cacheBitmap == null && contentView != null) {//缓存子视图
            contentWidth = contentView.getMeasuredWidth();
            // Content that already fits is left as a normal child, and this check repeats on each
            // draw.
            if (contentWidth > getMeasuredWidth()) {
                cacheBitmap = Bitmap.createBitmap(contentWidth, contentView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas cacheCanvas = new Canvas(cacheBitmap);
                contentView.draw(cacheCanvas);
                savedWidth = this.getWidth();
                savedHeight = this.getHeight();
                //清空视图
                if (contentView != null) {
                    removeViewInLayout(contentView);
                    contentView = null;
                }
                run();//开始滚动渲染
            }
        }
        if (cacheBitmap != null) {//使用缓存的bitmap，省去原set或add View的布局操作
            int right = scrollOffset - scrollSpeed;
            canvas.drawBitmap(cacheBitmap, right, 0, null);//缓存动画中源文本字符串渲染
            // Past the left edge, a second copy fills the gap: with contentWidth 500 and right
            // -120, copies are drawn at -120 and 380.
            if (right < 0) {
                canvas.drawBitmap(cacheBitmap, contentWidth + right, 0, null);//缓存动画中平滑循环下空出的头部渲染
            }
            // Once a full copy has scrolled off, the offset restarts at 0, which draws the same
            // picture as -contentWidth.
            if (right <= -contentWidth) {//滚动渲染超出了文本长度则拉回起点
                right = 0;
            }
            scrollOffset = right;
        }
        super.onDraw(canvas);//在缓存动画之后渲染其他动画，如setBackground
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 1) {
            contentView = getChildAt(0);//使用xml填充view时直接缓存子视图
        }
    }

    /**
     * 由Handler回调
     */
    @Override
    public void run() {
        invalidate();
        handler.postDelayed(this, 1);//循环渲染
    }
}
