/*
 * Fades the top 110 px of a RecyclerView by drawing a gradient rect with the given Xfermode over
 * the content. onDraw opens an offscreen layer before the items draw into it. onDrawOver then
 * paints the gradient and restores the layer, so the two methods must run as a pair on the same
 * canvas.
 */
package com.quatatec.lib_component_guess.widget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Xfermode
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 在列表顶部 110px 区域用渐变和 Xfermode 绘制淡出效果的 ItemDecoration。
 */
class RolePlayItemDecoration(
    private val paint: Paint,
    private val xfermode: Xfermode,
    private val gradient: LinearGradient
) : RecyclerView.ItemDecoration() {
    private var savedLayerId = 0
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // The separate layer lets the Xfermode blend only with the list's own pixels rather than
        // with whatever lies behind the RecyclerView.
        savedLayerId = canvas.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        paint.xfermode = xfermode
        paint.shader = gradient
        canvas.drawRect(0f, 0f, parent.right.toFloat(), 110f, paint)
        // Only the xfermode is reset; the paint's shader stays set to the gradient.
        paint.xfermode = null
        canvas.restoreToCount(savedLayerId)
    }
}
