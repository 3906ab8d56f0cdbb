/*
 * Custom View that draws one line of text sized to the glyphs' tight bounds from
 * Paint.getTextBounds rather than to the font's ascent and descent, so no built-in font padding
 * surrounds it. Styled attributes give the starting text, colour and size; a single Paint holds
 * colour and size for both measuring and drawing, and each setter updates it and then requests a
 * new layout and a redraw.
 */
package com.cybetra.yami.ui.community.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class NoPaddingTextView extends View {

    private String text; //文本
    private int textColor; //字体颜色
    private float textSize; //字体大小

    private Paint paint;

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }


    private void initAttributes(Context context, AttributeSet attrs,
                                int defStyle) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.NoPaddingTextView, defStyle, 0);
        // Missing or empty text becomes "" so getTextBounds and drawText never receive null.
        text = array.getString(0); //把整个控件的显示文本设为此文本
        if(TextUtils.isEmpty(text)){
            text = "";
        }

        textColor = array.getColor(1, Color.BLACK); //文本默认设为黑色
        // This default of 12 is already pixels, whereas setTextSize treats its argument as sp and
        // converts it, so setTextSize(12) gives about 36px at density 3.
        textSize = array.getDimension(2, 12); //文本默认大小设为12px
        array.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT); //设置字体类型
        paint.setTextSize(textSize); //设置文本大小
        paint.setColor(textColor); //设置文本颜色
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        Rect rect = measureText(paint, text);

        // The baseline goes at y = bounds height: glyphs with top -10 and bottom 4 (height 14)
        // span y 4 to 18, inside the measured 14 + 6 = 20 with zero padding. Padding does not
        // shift the draw position.
        canvas.drawText(text, 0, rect.height(), paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        //宽度和高度的测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //宽度和高度的测量值
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //宽度不是精准值，则让宽度=文本宽度+左右内边距+6
        if (widthMode != MeasureSpec.EXACTLY) {
            float txtWidth = measureText(paint, text).width();
            // The result is not capped by an AT_MOST limit; for example, 80px of text with 4px
            // padding on each side yields 94 whatever the parent allows.
            widthSize = (int) (getPaddingLeft() + txtWidth + getPaddingRight()) + 6;
        }
        //高度不是精准值，则让高度=文本高度+上下内边距+6
        if (heightMode != MeasureSpec.EXACTLY) {
            float txtHeight = measureText(paint, text).height();
            heightSize = (int) (getPaddingTop() + txtHeight + getPaddingBottom()) + 6;
        }
        //把测量后的数值重新设置
        setMeasuredDimension(widthSize, heightSize);
    }

    /****
     * 测量文字宽高
     *
     * @param paint //画笔对象
     * @param text  //测量的文字
     * @return //返回一个Rect对象，包含文字的宽和高
     */
    private Rect measureText(Paint paint, String text) {
        Rect rect = new Rect();
        // text is non-null here because initAttributes and setText both replace null with "".
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public void setText(String text){
        this.text = text == null ? "" : text;
        // Layout is requested because the measured size follows the text bounds; invalidation
        // alone would redraw within the old size.
        requestLayout();
        postInvalidate();
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
        paint.setColor(this.textColor);
        requestLayout();
        postInvalidate();
    }

    public void setTextSize(int textSize){
        this.textSize = DensityUtils.sp2px(getContext(),textSize);
        paint.setTextSize(this.textSize);
        requestLayout();
        postInvalidate();
    }




}
