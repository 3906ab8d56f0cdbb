/*
 * Shows text in a child text view wrapped in a shimmer layout, coloring it either with a
 * horizontal gradient or with one solid color. Setters only store values, and each onDraw pushes
 * the stored text, size and centering into the child before picking the coloring. The shimmer is
 * shown only when a gradient is drawn and hidden otherwise.
 */
package com.cybetra.yami.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.cybetra.yami.R

class GradientTextView @SuppressLint("UseCompatLoadingForDrawables") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Child that renders the text; init creates it, so it is set after construction.
     */
    var mTextView: AppCompatTextView? = null

    var mText: String? = null
    @ColorInt
    var mTextColor: Int = 0//自定义text颜色无渐变
    var mColors: IntArray? = null
    /**
     * Size in sp; null keeps the child's own size and also skips centering.
     */
    var mTextSize: Float? = null
    var mIsCenter: Boolean? = true

    init {
        mTextView = AppCompatTextView(context)
        try {
            // A missing or unreadable font asset is ignored, leaving the default typeface.
            mTextView?.typeface = Typeface.createFromAsset(getContext().assets, "fonts/IDfont.ttf")
        } catch (e: Exception) {
        }
        addView(mTextView)

        val builder = ShimmerConfig.ShimmerSpec().apply {
            this.setDuration(2000)
                .setBaseAlpha(0.6F).setHighlightAlpha(0.1F).setHighlightColor(resources.getColor(R.color.color_message_online))
        }
        setShimmer(builder.build())

        if (attrs != null) {
            val typeArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
            mTextColor = typeArray.getColor(R.styleable.GradientTextView_gtv_a_textColor, resources.getColor(R.color.color_6083))
            // Default turns the child's pixel size into sp, since onDraw sets it in sp: 42 px at
            // scaledDensity 3 gives 14.
            mTextSize = typeArray.getFloat(R.styleable.GradientTextView_gtv_b_textSize, mTextView!!.textSize / resources.displayMetrics.scaledDensity)
            mIsCenter = typeArray.getBoolean(R.styleable.GradientTextView_gtv_c_isCenter, true)
            typeArray.recycle()
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mText?.apply { mTextView?.text = this }
        mTextSize?.apply {
            mTextView?.textSize = this
            if (mIsCenter == true) {
                mTextView?.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            }
        }

        if (mColors != null && mColors!!.isNotEmpty()) {
            try {
                if (mColors!!.size < 2) {
                    setNoGradientText(mColors!![0])
                } else {
                    //设置渐变色
                    mTextView?.apply {
                        // Gradient spans x=0 to the child's measured width; with two colors and
                        // width 200, the first sits at the left edge and the second at x=200,
                        // CLAMP holds the end colors beyond, and null positions space colors
                        // evenly.
                        paint?.shader = if (mColors != null) LinearGradient(
                            0f,
                            0f,
                            measuredWidth.toFloat(),
                            0f,
                            mColors!!,
                            null,
                            Shader.TileMode.CLAMP
                        ) else null
                    }
                    show()
                }
            } catch (e: Exception) {
                // Any failure while building the gradient falls back to the solid default color.
                setNoGradientText(mTextColor)
            }
        } else {
            setNoGradientText(mTextColor)
        }
    }

    /**
     * 设置无渐变色字体颜色
     */
    fun setNoGradientText(color: Int) {
        mTextView?.apply {
            // Clearing the shader is needed, otherwise an earlier gradient would override the
            // solid color.
            paint?.shader = null
            setTextColor(color)
        }
        hide()
    }

    fun getColor() = mTextColor

    fun getColors() = mColors

    fun setColors(colors: IntArray) {
        // Takes effect only at the next onDraw.
        this.mColors = colors
    }


    fun setText(text: String) {
        this.mText = text
    }


    fun setTextSize(size: Float) {
        this.mTextSize = size
    }

}
