/*
 * Draws a square countdown ring: a full track circle in firstColor, with an arc over it in
 * secondColor (or a gradient when enabled, plus an optional shadow and blur) whose sweep is
 * progress out of maxProgress times 360 degrees. startCountDown runs a linear ValueAnimator from
 * maxProgress times ratio down to 0. On each frame, BarAnimationListener writes the value into
 * progress, invalidates the view and calls finishListener at zero. Appearance comes from XML
 * attributes read once in the constructor, and the setters change arcPaint, which exists only
 * after construction.
 */
package com.quatatec.lib_component_bombcat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quatatec.lib_component_bombcat.R;

public class CountDownProgressBar extends View {

    /**
     * Full scale for progress: a progress of 100 gives a 360 degree sweep, and 50 gives 180.
     */
    private int maxProgress = 100;
    private int firstColor = Color.GRAY;
    private int secondColor=Color.BLUE;
    private int centerTextColor=Color.BLUE;

    private int circleWidth;
    private int centerTextSize;

    private Paint textPaint,arcPaint;
    /**
     * Package-visible so BarAnimationListener can fire it; startCountDown overwrites it with its
     * own argument.
     */
    OnFinishListener finishListener;
    private boolean showGradient=false;
    /**
     * Gradient stops, used only when showGradient is true; they are passed with null positions, so
     * the colors are spaced evenly.
     */
    private int[] colorArray = {Color.parseColor("#2773FF"), Color.parseColor("#27C0D2"),Color.parseColor("#40C66E")};

    private ValueAnimator animator;
    /**
     * Zero, the value when the attribute is absent, means no shadow layer is applied.
     */
    private int shadowColor;

    public void setCircleWidth(int circleWidth) {

       // Takes dp and stores pixels, so 6 at density 2.0 becomes a 12 px stroke; onDraw also uses
       // it to inset the radius.
       this.circleWidth= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,circleWidth,getResources().getDisplayMetrics());
        arcPaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }
    /**
     * Current ring value, from 0 up to maxProgress times ratio, written on each animation frame by
     * BarAnimationListener.
     */
    float progress;
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        arcPaint.setColor(this.firstColor);
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        arcPaint.setColor(this.secondColor);
        invalidate();
    }

    public CountDownProgressBar(Context context) {
        this(context,null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout previews show a ring 80 percent full, since no animation runs there.
        if (isInEditMode()){
            progress=80f;
        }
        //获取自定义属性的配置
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownProgressBar, defStyleAttr, 0);
        int indexCount = obtainStyledAttributes.getIndexCount();

        // Only attributes actually set in XML are visited, so omitted ones keep the field
        // initializers; circleWidth and centerTextSize then stay 0.
        for (int i = 0; i < indexCount; i++) {
            int attr = obtainStyledAttributes.getIndex(i);
            if (attr == R.styleable.CountDownProgressBar_countDown_firstColor) {
                firstColor = obtainStyledAttributes.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.CountDownProgressBar_countDown_secondColor) {
                secondColor = obtainStyledAttributes.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.CountDownProgressBar_countDown_centerTextSize) {
                centerTextSize = obtainStyledAttributes.getDimensionPixelSize(attr, (int) dpToPx(40));

            } else if (attr == R.styleable.CountDownProgressBar_countDown_circleWidth) {
                circleWidth=obtainStyledAttributes.getDimensionPixelSize(attr, (int) dpToPx(6));
            } else if (attr==R.styleable.CountDownProgressBar_countDown_centerTextColor){
                centerTextColor=obtainStyledAttributes.getColor(attr, Color.BLUE);
            }else if (attr==R.styleable.CountDownProgressBar_countDown_isShowGradient){
                showGradient=obtainStyledAttributes.getBoolean(attr,false);
            }else if (attr==R.styleable.CountDownProgressBar_countDown_ShadowColor){
                shadowColor=obtainStyledAttributes.getColor(attr, Color.BLUE);
            }
        }
        obtainStyledAttributes.recycle();
        // Created after the loop so that the stroke width reflects the parsed circleWidth.
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStrokeWidth(circleWidth);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only width is read because onMeasure forces a square: width 200 and circleWidth 12 give
        // center 100 and radius 94, so the stroke's outer edge touches the view edge.
        int width = getWidth();
        int center = width / 2;
        int radius = center - circleWidth / 2;
        drawArc(canvas,center,radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used whatever the mode, capped by the screen, and the smaller side is
        // taken for both, so a 300 by 500 spec yields 300 by 300.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);


        w = Math.min(screenWidth, w);
        h = Math.min(screenHeight, h);
        w = h = Math.min(w,h);
        setMeasuredDimension(w, h);

    }

    private void drawArc(Canvas canvas, int center, int radius) {

        // Clears the gradient left from the previous frame so the track circle draws in plain
        // firstColor.
        arcPaint.setShader(null);

        arcPaint.setColor(firstColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center,center,radius,arcPaint);
        RectF rectF = new RectF(center - radius, center - radius, center + radius, center + radius);
        // The gradient runs diagonally from the stroke-inset top-left to the bottom-right and
        // mirrors beyond those points.
        if (showGradient){
            LinearGradient gradient = new LinearGradient(circleWidth, circleWidth, getMeasuredWidth() - circleWidth,
                    getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR);
            arcPaint.setShader(gradient);
        }

        if (shadowColor!=0)
            this.arcPaint.setShadowLayer( 100f, 0, 0, shadowColor);
        arcPaint.setColor(secondColor);
        arcPaint.setMaskFilter(new BlurMaskFilter(8f ,BlurMaskFilter.Blur.SOLID));

        arcPaint.setStrokeCap(Paint.Cap.SQUARE);

        // For example, progress 25 of 100 gives 90 degrees.
        sweepAngle=progress*360/maxProgress*1f;
        // Starts at 12 o'clock; the negative sweep goes counterclockwise, so the arc shrinks back
        // toward the top as progress falls.
        canvas.drawArc(rectF, -90, -sweepAngle, false, arcPaint);

    }
private float sweepAngle;
    /**
     * Countdown length in milliseconds, set by startCountDown.
     */
    private int duration;
    private void drawCenterText(Canvas canvas, int center) {
     int time=(maxProgress-(int)progress)*(duration/1000)/maxProgress;
        String centerText;

        if (maxProgress==progress){
            textPaint.setTextSize(centerTextSize);
            centerText="完成";
        }else {
            centerText =  (time/60<10?"0"+time/60:time/60)+":"+(time%60<10?"0"+time%60:time%60)+"";
            textPaint.setTextSize(centerTextSize+centerTextSize/3);

        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(centerTextColor);
        textPaint.setStrokeWidth(0);
        Rect bounds = new Rect();
        textPaint.getTextBounds(centerText, 0, centerText.length(), bounds);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        int baseLine = center + dy;
        canvas.drawText(centerText, center, baseLine, textPaint);
    }
    /**
     * Starts from a full ring.
     */
    public void startCountDown(int time, OnFinishListener finishListener) {
        startCountDown(time, 1,finishListener);
    }
    public void startCountDown(int time, float ratio, OnFinishListener finishListener){
        this.finishListener=finishListener;
        this.duration = time * 1000;
        // Cancelling the old animator keeps two animators from writing progress at once.
        if (animator!=null)
            animator.cancel();
        // With ratio 0.5 it starts at 50 of 100, a half ring, and empties it over the same time
        // seconds.
        animator = ValueAnimator.ofFloat(maxProgress*ratio, 0);
        animator.addUpdateListener(new BarAnimationListener(this));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(time * 1000);
        animator.start();
    }
    public void reset(){
        if (animator!=null)
            animator.cancel();
        // Leaves the ring empty; cancel delivers no update, so finishListener is not called here.
        progress=0f;
        invalidate();
    }

        public static int pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest value: 30 px at density 3.0 gives 10.
        return (int) (px / density + 0.5f);
    }

    public static float dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The added 0.5 makes a later int cast round to the nearest value: 6 dp at density 2.0
        // gives 12.5, which is cast to 12.
        return dp * density + 0.5f;
    }
    public interface OnFinishListener{
        void onFinish();
    }
  }
