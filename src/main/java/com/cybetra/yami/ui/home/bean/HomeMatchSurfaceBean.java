/*
 * Groups three points with a bitmap for drawing. setData assigns all four at once and stores the
 * given objects themselves, not copies.
 */
package com.cybetra.yami.ui.home.bean;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.io.Serializable;

public class HomeMatchSurfaceBean implements Serializable {
    public PointF p0;
    public PointF p1;
    public PointF p2;
    public Bitmap url;

    public void setData(PointF p0, PointF p1, PointF p2, Bitmap url) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.url = url;
    }
}
