/*
 * SelectShape whose path is a rounded rectangle filling the given bounds, rebuilt each time bounds
 * are set.
 */
package com.quatatec.lib_component_bombcat.widget.select;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundRectShape extends SelectShape {

    private float cornerRadiusX;
    private float cornerRadiusY;

    public RoundRectShape() {
        // Default corner radii of 5 and a blur of 15, which becomes the paint's mask radius.
        this(5, 5, 15);
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint=paint;
    }



    public RoundRectShape(float cornerRadiusX, float cornerRadiusY, float blur) {
        super(blur);
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
        // Null or empty bounds leave the previous path untouched.
        if (!isEmpty()) {
            // Reset first so the old rectangle is not kept alongside the new one.
            path.reset();
            RectF vieRect = new RectF(bounds);
            path.addRoundRect(vieRect, cornerRadiusX, cornerRadiusY, Path.Direction.CW);
        }
    }


}
