/*
 * Item decoration that blends a gradient over the top 110 pixels of a RecyclerView's drawn items.
 * onDraw opens an offscreen layer before the items draw. onDrawOver then paints the gradient
 * through the given xfermode and restores that layer. Both calls must come in the same draw pass,
 * since they share savedLayerId.
 */
package com.quatatec.lib_component_bombcat.widget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Xfermode
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gradient fade
 *
 */
class GradientFadeDecoration (private val paint: Paint, private val xfermode: Xfermode, private val gradient: LinearGradient) : RecyclerView.ItemDecoration() {

    private var savedLayerId = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The layer covers the whole parent, so items drawn after this land in it and the xfermode
        // later blends against them alone rather than against what lies beneath.
        savedLayerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        paint.xfermode = xfermode
        paint.shader = gradient
        canvas.drawRect(0f, 0f, parent.right.toFloat(), 110f, paint)
        // Cleared so that later draws with the shared paint are not blended with this mode.
        paint.xfermode = null
        // Restoring to the saved count composites the layer, with its blended top band, back onto
        // the canvas.
        canvas.restoreToCount(savedLayerId)
    }
}
