/*
 * Draws the text with a LinearGradient shader and can slide that gradient along the text to
 * animate it. Colors, direction and speed come from styled attributes at construction or from the
 * setColor overloads. setupGradient turns them into a shader, but it needs a measured size, so
 * onSizeChanged runs it again. onDraw puts the current shader on the paint before drawing, then,
 * while translateAnimate is set, moves the shader's local matrix one step and schedules the next
 * frame 100 ms later, so the view keeps redrawing itself.
 */
package com.cybetra.yami.ui.live.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.ViewUtils

/**
 * DESC：文字带渐变
 */
class GradientTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * DEFAULT_TRANSLATE_SPEED is the fallback when the speed attribute is absent, and a larger
     * speed means smaller steps per frame.
     */
    companion object {
        const val DIRECTION_HORIZONTAL = 1 //水平渐变
        const val DIRECTION_VERTICAL = 2 //垂直渐变
        const val MAX_TRANSLATE_SPEED = 20 //最大过度速度
        const val DEFAULT_TRANSLATE_SPEED = 10 //默认过度速度
        const val MIN_TRANSLATE_SPEED = 5 //最小过度速度
    }

    @ColorInt
    var startColor = 0

    @ColorInt
    var endColor = 0

    /**
     * Built by setupGradient and null until the view has a nonzero size; onDraw installs it on the
     * paint even when null, which clears any shader.
     */
    private var mLinearGradient: LinearGradient? = null

    // 渐变色
    var colors = intArrayOf()


    // 渐变滑动相关变量
    private var translate = 0f
    /**
     * Reused every frame; setTranslate replaces the whole matrix, so the running offset lives in
     * translate, not here.
     */
    private val mGradientMatrix = Matrix()

    var translateAnimate = false
    /**
     * Number of steps per cycle: each frame advances by size / translateSpeed using integer
     * division.
     */
    var translateSpeed = 0
    var direction = 0

    init {
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView2)
            startColor =
                a.getColor(4, resources.getColor(R.color.canvas_B78011))
            endColor = a.getColor(2, resources.getColor(R.color.color_FB7CCD2F))
            translateAnimate = a.getBoolean(0, false)
            translateSpeed = a.getInt(3, DEFAULT_TRANSLATE_SPEED)
            direction = a.getInt(1, DIRECTION_HORIZONTAL)
            // Called after all attributes are read because it depends on startColor, endColor and
            // translateAnimate.
            initColors()
            a.recycle()
        }
    }

    /**
     * With animation on, builds five evenly spaced stops that alternate the two colors and start
     * and end with startColor.
     */
    fun initColors() {
        if (translateAnimate) {
            ViewUtils.prepareView(this)
            colors = intArrayOf(startColor, endColor, startColor, endColor, startColor)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Animation turns on whenever the view is attached, whatever the XML attribute said, and
        // turns off on detach, which ends the self-scheduled redraws in onDraw.
        translateAnimate = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        translateAnimate = false
    }

    override fun onDraw(canvas: Canvas) {
        getPaint().shader = mLinearGradient
        super.onDraw(canvas)

        if (translateAnimate) {
            if (direction == DIRECTION_HORIZONTAL) {
                // Example: width 305 and speed 10 give a step of 30; after ten frames translate is
                // 300, which is not above 305, and the eleventh frame reaches 330 and wraps to 0.
                translate += (measuredWidth / translateSpeed).toFloat()
                if (translate > measuredWidth) translate = 0f
                mGradientMatrix.setTranslate(translate, 0f)
            } else {
                translate += (measuredHeight / translateSpeed).toFloat()
                if (translate > measuredHeight) translate = 0f
                mGradientMatrix.setTranslate(0f, translate)
            }

            mLinearGradient?.setLocalMatrix(mGradientMatrix)
            // Each frame schedules the next, so drawing repeats about every 100 ms until
            // translateAnimate becomes false.
            postInvalidateDelayed(100)

        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient's end points depend on the measured size, so it must be rebuilt whenever
        // the size changes.
        setupGradient()
    }

    /**
     * Stores the colors and the five-stop array but does not rebuild the shader, so the change
     * appears only after setupGradient next runs.
     */
    fun setColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        ViewUtils.prepareView(this)
        colors = intArrayOf(startColor, endColor, startColor, endColor, startColor)
    }

    /**
     * Replaces the stop list, forces animation on and rebuilds the shader at once if the view is
     * already measured.
     */
    fun setColor(color: IntArray) {
        colors = color
        translateAnimate = true
        ViewUtils.prepareView(this)
        setupGradient()
    }

    fun setupGradient() {
        // Before measurement nothing is built, and any earlier shader stays in place.
        if (measuredWidth > 0 && measuredHeight > 0) {
            // A direction other than the two constants builds nothing here, while onDraw still
            // treats it as vertical.
            when (direction) {
                DIRECTION_HORIZONTAL -> {
                    // Fewer than two colors falls back to the start and end pair.
                    if (translateAnimate && colors.size >= 2) {
                        // The gradient reaches 50 dp past each side, so its stops spread a little
                        // beyond the text width.
                        mLinearGradient = LinearGradient(
                            0f - DensityUtils.dp2px(50), 0f, measuredWidth.toFloat() + DensityUtils.dp2px(50), 0f,
                            colors, null, Shader.TileMode.CLAMP
                        )
                    } else {
                        mLinearGradient = LinearGradient(
                            0f, 0f, measuredWidth.toFloat(), 0f,
                            startColor, endColor, Shader.TileMode.CLAMP
                        )
                    }
                }

                // The vertical gradient covers exactly the measured height, with no overhang.
                DIRECTION_VERTICAL -> {
                    //从上到下的渐变
                    if (translateAnimate && colors.size >= 2) {
                        mLinearGradient = LinearGradient(
                            0f, 0f, 0f, measuredHeight.toFloat(), colors,
                            null, Shader.TileMode.CLAMP
                        )
                    } else {
                        mLinearGradient = LinearGradient(
                            0f, 0f, 0f, measuredHeight.toFloat(), startColor,
                            endColor, Shader.TileMode.CLAMP
                        )
                    }
                }
            }
        }
    }
}
