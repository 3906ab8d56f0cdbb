/*
 * Base for cut-out shapes: it holds a Path that subclasses fill, a translucent black paint with an
 * optional solid blur, and the bounds the path is built from; draw fills the path with that paint.
 */
package com.quatatec.lib_component_bombcat.widget.select;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * @Description 挖孔的形状
 */
public abstract class SelectShape {
    /**
     * 圆孔区域
     */
    protected Path path;

    /**
     * 圆孔外的背景  内容的填充属性
     */
    protected Paint paint;
    /**
     * May be null; isEmpty treats null the same as an empty rect.
     */
    protected Rect bounds;

    /**
     * The radius is the blur radius, and zero or a negative value means no mask filter is set.
     */
    protected SelectShape(float radius) {
        path = new Path();
        paint = new Paint();

        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#B3000000"));
        //给paint设置模糊效果
        if (radius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));
        }



    }

    public void draw(Canvas canvas) {
        // A null paint passed to setPaint makes draw do nothing.
        if (path != null && paint != null)
            canvas.drawPath(path, paint);

    }

    public Rect getBounds() {
        return bounds;
    }

    public boolean isEmpty() {
        return bounds == null || bounds.isEmpty();
    }

    /**
     * 把bounds设置进去
     *
     * @param bounds
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Path getPath() {
        return path;
    }
}
