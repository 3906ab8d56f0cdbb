/*
 * Blends a gradient rectangle into the top of a RecyclerView through a blend mode. onDraw opens an
 * offscreen layer before the items are drawn and keeps its count. onDrawOver runs after the items,
 * paints the gradient with the xfermode into that layer, then restores it. Because of this, the
 * blend only acts on the list's own pixels, and each onDraw must be paired with the onDrawOver of
 * the same frame.
 */
package com.quatatec.lib_component_billiards.widget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Xfermode
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class XfermodeItemDecoration(
        private val paint: Paint,
        private val xfermode: Xfermode,
        private val gradient: LinearGradient
): RecyclerView.ItemDecoration() {
    /**
     * Layer count returned by saveLayer in onDraw and used by restoreToCount in onDrawOver.
     */
    private var saveCount = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        saveCount = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        paint.xfermode = xfermode
        paint.shader = gradient
        // Covers the full width and a fixed 110 pixels from the top of the canvas.
        c.drawRect(0f, 0f, parent.right.toFloat(), 110f, paint)
        //新绘制的内容都会被这个混合模式影响
        paint.xfermode = null
        //还原画布
        c.restoreToCount(saveCount)
    }

}
