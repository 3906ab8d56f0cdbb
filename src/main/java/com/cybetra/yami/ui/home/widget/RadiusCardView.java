/*
 * Clips a CardView to a rounded rectangle whose four corners can differ. The constructor zeroes
 * CardView's own radius, reads the four corner sizes from styled attributes and sets a transparent
 * background. onDraw then rebuilds the path from the drawing rect on each pass and clips the
 * canvas before the card content is painted.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.cybetra.yami.R;

public class RadiusCardView extends CardView {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public RadiusCardView(Context context){
        this(context,null);
    }

    public RadiusCardView(Context context, AttributeSet attrs){
        this(context,attrs,R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context,AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        //设置CardView默认圆角为0
        setRadius(0);
        // Any corner attribute missing from the layout stays 0, which gives a square corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.RadiusCardView);
        //获取四个圆角自定义属性，并设置默认值为0
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_c_topLeftRadius,0);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_d_topRightRadius,0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_b_bottomRightRadius,0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_a_bottomLeftRadius,0);
        typedArray.recycle();
        //设置CardView默认背景透明色
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        float[] futils = new float[8];
        //分别设置四个圆角的半径
        futils[0] = futils[1] = topLeftRadius;
        futils[2] = futils[3] = topRightRadius;
        futils[4] = futils[5] = bottomRightRadius;
        futils[6] = futils[7] = bottomLeftRadius;
        path.addRoundRect(rectF,futils,Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    //获取矩形区域用于四个圆角绘制的定位
    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset, so the clip follows scrolled content.
        getDrawingRect(rect);
        return new RectF(rect);
    }

}
