/*
 * Custom View that fills a triangle spanning its whole measured box, in a color and orientation
 * read from XML attributes and changeable at runtime. The constructors chain into init, which
 * reads the styled attributes and builds the shared Paint and Path. onMeasure stores the resolved
 * size that onDraw later uses to place the three corners. setColor and setMode update state and
 * call invalidate so the next draw picks them up.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.cybetra.yami.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TriangleView extends View {

    /**
     * MODE_UP draws the base along the top with the point at the bottom centre; MODE_DOWN, and any
     * other value, draws the reverse.
     */
    public static final int MODE_UP = 0;
    public static final int MODE_DOWN = 1;
    @IntDef({MODE_UP, MODE_DOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriangleMode{

    }

    //画笔
    private Paint paint;
    //路径对象
    private Path path;

    private int color;
    private int mode;
    /**
     * Fallback sizes in raw pixels, not dp, used when the parent leaves a dimension unconstrained
     * or allows more.
     */
    private final int defaultWidth = 48;
    private final int defaultHeight = 24;

    /**
     * Filled in by onMeasure and read by drawTriangle as the triangle's bounding box; zero until
     * the first measure pass.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public TriangleView(Context context) {
        this(context,null);
    }


    private void init(Context context, AttributeSet attrs) {
     // Attributes missing from XML fall back to black and MODE_UP; the TypedArray is recycled once
     // both values are read.
     TypedArray  array =   context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
     color = array.getColor(R.styleable.TriangleView_triangle_a_color, Color.BLACK);
      mode = array.getInt(R.styleable.TriangleView_triangle_b_mode, MODE_UP);
        array.recycle();
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         measuredWidth = measureSize(widthMeasureSpec, defaultWidth);
        measuredHeight = measureSize(heightMeasureSpec, defaultHeight);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    /**
     * 设置颜色
     * @param color
     */
    public void setColor(int color){
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    /**
     * 设置三角形模式
     * @param mode
     */
    public void setMode(int mode){
        this.mode = mode;
        invalidate();
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Resolves one dimension: UNSPECIFIED gives the default, AT_MOST caps the default at the
     * offered size, and EXACTLY takes the offered size. For example, an AT_MOST width of 30 px
     * against the default 48 yields 30.
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(size, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
        }
        return result;
    }

    private void drawTriangle(Canvas canvas){
        path.reset();
        if(mode == MODE_UP){
            //底边在上、尖角朝下的三角形
            path.moveTo(0,0);
            path.lineTo(measuredWidth,0);
            path.lineTo(measuredWidth/2.0f,measuredHeight);
        }else {
            //底边在下、尖角朝上的三角形
            path.moveTo(measuredWidth/2.0f,0);
            path.lineTo(0,measuredHeight);
            path.lineTo(measuredWidth,measuredHeight);
        }

        path.close();
        //画路径
        canvas.drawPath(path,paint);
    }
}
