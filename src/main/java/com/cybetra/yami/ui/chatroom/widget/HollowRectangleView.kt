/*
 * Draws only the outline of a rounded rectangle, 3dp thick with an 8dp corner radius, stroked with
 * a vertical gradient that runs from startColor at the top to endColor at the bottom. The gradient
 * is rebuilt in every onDraw from measuredHeight, so it follows size changes. The view adds no
 * layout logic and takes its size from its parent.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.cybetra.yami.R

import kotlin.jvm.JvmOverloads

/**
 * @Description 说明:空心矩形
 */
class HollowRectangleView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    mContext, attrs, defStyleAttr
) {
    val shellPaint: Paint
    val strokeWidth = SizeUtils.dp2px(3f).toFloat()
    private val cornerRadius = SizeUtils.dp2px(8f).toFloat()
    private var startColor = Color.argb(0xff, 0xfe, 0xe5, 0x89)
    private var endColor = Color.argb(0xff, 0xff, 0xa3, 0x78)

    init {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.HollowRectangleView)
        a.recycle()
        // The stroke style means drawRoundRect paints only the border and leaves the inside
        // transparent.
        shellPaint = Paint()
        shellPaint.isAntiAlias = true
        shellPaint.strokeWidth = strokeWidth
        shellPaint.style = Paint.Style.STROKE
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val outRectF = RectF()
        //设置Shader
        val linearGradient = LinearGradient(
            0f, 0f, 0f, measuredHeight.toFloat(), intArrayOf(startColor, endColor), floatArrayOf(
                0f,
                1f
            ), Shader.TileMode.CLAMP
        )
        shellPaint.shader = linearGradient
        // A stroke is centered on its path, so the rectangle is inset by half the stroke width to
        // keep the outer edge inside the view. For example, with a 9px stroke on a 100px-wide view
        // the sides fall at 4.5 and 95.5.
        outRectF.left = strokeWidth * 0.5f
        outRectF.top = strokeWidth * 0.5f
        outRectF.right = measuredWidth - strokeWidth * 0.5f
        outRectF.bottom = measuredHeight - strokeWidth * 0.5f
        canvas.drawRoundRect(outRectF, cornerRadius, cornerRadius, shellPaint)
    }
}
