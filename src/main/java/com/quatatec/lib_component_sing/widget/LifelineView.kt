/*
 * Keeps a maximum and a current life count and redraws whenever either changes. onDraw splits the
 * width into maxHealth equal cells and draws one centred circle in each. A circle is pink while
 * its index is below health and translucent white after that.
 */
package com.quatatec.lib_component_sing.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A sing seat's lives: setHealth gives the number of lives at the start, updateHealth the lives
 * left. Drawn as a row of dots, the lives left filled.
 */
class LifelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var maxHealth = 0
    private var health = 0
    private val fullPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF84A5") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }

    fun setHealth(health: Int) {
        maxHealth = health
        this.health = health
        invalidate()
    }

    fun updateHealth(health: Int) {
        this.health = health
        // Raising the maximum keeps every life visible when an update exceeds the starting count.
        // A lower value only empties dots.
        if (health > maxHealth) {
            maxHealth = health
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before lives are set or before layout gives the view a width, which
        // also avoids dividing by zero.
        if (maxHealth <= 0 || width == 0) return
        val step = width.toFloat() / maxHealth
        // The radius is 80% of half the smaller of cell width and view height. For example, width
        // 300, height 40 and 5 lives give step 60, radius 16 and centres at 30, 90 … 270.
        val radius = minOf(step, height.toFloat()) / 2f * 0.8f
        for (i in 0 until maxHealth) {
            canvas.drawCircle(step * i + step / 2f, height / 2f, radius, if (i < health) fullPaint else emptyPaint)
        }
    }
}
