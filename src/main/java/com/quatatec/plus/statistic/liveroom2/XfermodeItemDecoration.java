/*
 * A RecyclerView decoration that blends a gradient strip over the top of the list. onDraw opens an
 * offscreen layer and the items are drawn into it. onDrawOver then paints the top 200 px with the
 * given shader and Xfermode and merges the layer back. The two calls share saveCount, so onDraw
 * must run before onDrawOver on the same canvas, as RecyclerView does.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class XfermodeItemDecoration extends RecyclerView.ItemDecoration {
    final Paint paint;
    final Xfermode xfermode;
    final LinearGradient gradient;
    /**
     * Written in onDraw and used in onDrawOver to restore the canvas to its state before the
     * layer.
     */
    private int saveCount;

    XfermodeItemDecoration(Paint paint, Xfermode xfermode, LinearGradient gradient) {
        this.paint = paint;
        this.xfermode = xfermode;
        this.gradient = gradient;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The layer covers the whole parent, so the Xfermode in onDrawOver mixes only with the
        // items drawn into this layer.
        saveCount = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        /**
         * 用渐变和 Xfermode 在顶部 200px 画一个矩形
         */
        paint.setXfermode(xfermode);
        paint.setShader(gradient);
        // The strip reaches from x 0 to the parent's right edge and from y 0 to 200 px.
        c.drawRect(0, 0, parent.getRight(), 200, paint);
        // The Xfermode is cleared so later uses of the same Paint draw normally. The shader stays
        // set on the paint.
        paint.setXfermode(null);
        // Restoring merges the blended layer onto the canvas below.
        c.restoreToCount(saveCount);

    }
}
