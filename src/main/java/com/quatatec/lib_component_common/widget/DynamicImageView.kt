/*
 * Wraps a single ShapeableImageView that fills this FrameLayout, configured once from XML
 * attributes for border, corner shape, scale type and source drawable. Construction always runs
 * initView, which reads the attributes, creates and adds the child, then applies stroke, padding
 * and a ShapeAppearanceModel. The public setters and loaders forward to that child, null-checking
 * it each time. Network loading goes through ImageLoader, with a target width derived from the
 * measured width when none is given.
 */
package com.quatatec.lib_component_common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.quatatec.lib_component_common.R
import com.quatatec.plus.statistic.gift2.ImageLoader

class DynamicImageView : FrameLayout {

    /**
     * 原始图
     */
    var staticImageView: ShapeableImageView? = null

    /**
     * 边框宽度
     */
    private var mBorderWidth: Int = DEFAULT_BORDER_WIDTH

    /**
     * 边框颜色
     */
    private var mBorderColor: Int = DEFAULT_BORDER_COLOR

    /**
     * 圆角半径
     */
    private var mCornerRadius: Int = DEFAULT_CORNER_RADIUS
    /**
     * Top-left and top-right radii are only consulted when mCornerRadius is not positive.
     */
    private var mCornerRadiusTL: Int = DEFAULT_CORNER_RADIUS
    private var mCornerRadiusTR: Int = DEFAULT_CORNER_RADIUS

    /**
     * ImageView ScaleType Array
     */
    private val sScaleTypeArray = arrayOf(
        ImageView.ScaleType.MATRIX,
        ImageView.ScaleType.FIT_XY,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_CROP,
        ImageView.ScaleType.CENTER_INSIDE
    )

    /**
     * Every constructor ends in initView, so staticImageView exists and is attached as soon as
     * construction returns.
     */
    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        //对自定义属性的初始化
        val a = context.obtainStyledAttributes(attrs, R.styleable.DynamicImageView, defStyle, 0)
        mBorderWidth = a.getDimensionPixelSize(
            R.styleable.DynamicImageView_border_width,
            DEFAULT_BORDER_WIDTH
        )
        mBorderColor = a.getColor(R.styleable.DynamicImageView_border_color, DEFAULT_BORDER_COLOR)
        mCornerRadius = a.getDimensionPixelSize(
            R.styleable.DynamicImageView_corner_radius,
            DEFAULT_CORNER_RADIUS
        )
        mCornerRadiusTL = a.getDimensionPixelSize(
            R.styleable.DynamicImageView_corner_radius_top_left,
            DEFAULT_CORNER_RADIUS
        )
        mCornerRadiusTR = a.getDimensionPixelSize(
            R.styleable.DynamicImageView_corner_radius_top_right,
            DEFAULT_CORNER_RADIUS
        )
        // -1 marks an absent imageType, which leaves the child's default scale type in place.
        val index = a.getInt(R.styleable.DynamicImageView_imageType, -1)
        val drawable = a.getDrawable(R.styleable.DynamicImageView_src)
        // The drawable and all values are read before recycle, since the TypedArray must not be
        // used afterwards.
        a.recycle()

        staticImageView = ShapeableImageView(context)
        // The image fills this layout.
        addView(staticImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        staticImageView?.apply {
            // A stroke, its color and padding are applied only for a positive width; a transparent
            // border color keeps the stroke width but sets no stroke color.
            if (mBorderWidth > 0){
                strokeWidth = mBorderWidth.toFloat()
                if (mBorderColor != Color.TRANSPARENT) {
                    strokeColor = getColorSelector(mBorderColor)
                }
                // Padding equals the full border width here, while setBorderWidth pads by only
                // half the width.
                setPadding(mBorderWidth, mBorderWidth, mBorderWidth, mBorderWidth)
            }
            // The shape branches are exclusive: a positive uniform radius wins over the per-corner
            // radii.
            if (mCornerRadius > 0){
                shapeAppearanceModel =
                    ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, mCornerRadius.toFloat())
                        .build()
            }else if (mCornerRadiusTL > 0 || mCornerRadiusTR > 0){
                shapeAppearanceModel =
                    ShapeAppearanceModel().toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, mCornerRadiusTL.toFloat())
                        .setTopRightCorner(CornerFamily.ROUNDED, mCornerRadiusTR.toFloat())
                        .build()
            }else if (mCornerRadius == 0){
                shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .setAllCorners(RoundedCornerTreatment())
                    .build()
            }
        }

        if (index >= 0) {
            // The attribute value indexes sScaleTypeArray in its declared order, e.g. 6 selects
            // CENTER_CROP and 1 selects FIT_XY.
            staticImageView?.scaleType = sScaleTypeArray[index]
        }
        if (drawable != null) {
            staticImageView?.setImageDrawable(drawable)
        }
    }

    private fun getColorSelector(normalColor: Int): ColorStateList? {
        // Both the enabled state and the empty fallback state map to the same color, so the stroke
        // looks the same whether or not the view is enabled.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(normalColor, normalColor)
        )
    }

    /**
     * 设置原始图的边框颜色
     * @param color 原始图的边框色值
     */
    fun setBorderColor(@ColorInt color: Int) {
        // Any exception while updating the stroke is swallowed, so the call fails silently.
        try {
            if (staticImageView != null) {
                staticImageView!!.strokeColor = getColorSelector(color)
            }
            requestLayout()
        } catch (e: Exception) {
        }
    }

    /**
     * 设置原始图的边框宽度
     * @param width 原始图的边框宽度
     */
    fun setBorderWidth(width: Float) {
        // The float is truncated before halving, e.g. 7.9f gives mBorderWidth 7 and padding 3 per
        // side, while the stroke itself keeps 7.9f.
        mBorderWidth = width.toInt()
        try {
            staticImageView?.setPadding(
                mBorderWidth / 2,
                mBorderWidth / 2,
                mBorderWidth / 2,
                mBorderWidth / 2
            )
            if (staticImageView != null) {
                staticImageView!!.strokeWidth = width
            }
            requestLayout()
        } catch (e: Exception) {
        }
    }

    /**
     * 设置要显示的图片
     * @param drawable 图片资源
     */
    fun setImageDrawable(drawable: Drawable?) {
        try {
            if (staticImageView != null) {
                staticImageView!!.setImageDrawable(drawable)
            }
        } catch (e: Exception) {
        }

    }

    fun setImageResource(res: Int) {
        if (staticImageView != null) {
            staticImageView!!.setImageResource(res)
        }
    }

    /**
     * 加载网络图片
     * @param url
     * @param errorHolder
     * @param placeHolder
     */
    fun loadImage(url: String?, errorHolder: Int, placeHolder: Int) {
        loadImage(url, errorHolder, placeHolder, 0)
    }

    /**
     * 加载网络图片
     * @param url
     * @param errorHolder
     * @param placeHolder
     * @param width 显示图片宽度
     */
    fun loadImage(
        url: String?,
        errorHolder: Int,
        placeHolder: Int,
        width: Int
    ) {

        // A width of 0 or less falls back to three times the measured width, e.g. 200 px measured
        // gives 600; before the first measure pass measuredWidth is 0, so 0 is passed.
        ImageLoader.loadImage(
            staticImageView,
            url,
            errorHolder,
            placeHolder,
            if (width <= 0) measuredWidth * 3 else width
        )
    }

    /**
     * 加载网络图片
     * @param url
     */
    fun loadImage(url: String?) {
        // The chain runs through the two-argument overload to the three-argument one, so 0 ends up
        // as error holder, placeholder and width.
        loadImage(url, 0)
    }

    /**
     * 加载网络图片
     * @param url
     * @param placeHolder
     */
    fun loadImage(url: String?, placeHolder: Int) {
        // Resolves to the three-Int overload, so this value is passed as both errorHolder and
        // placeHolder.
        loadImage(url, placeHolder, placeHolder)
    }

    /**
     * 加载网络图片
     * @param url
     * @param placeHolder
     * @param width 显示图片宽度
     * @param isBlackWhite
     */
    fun loadImage(
        url: String?,
        placeHolder: Int,
        width: Int,
        isBlackWhite: Boolean
    ) {
        // Uses loadImageFull with the one placeholder as both error and placeholder resource, and
        // the same width fallback as the four-Int overload.
        ImageLoader.loadImageFull(
            staticImageView,
            url,
            placeHolder,
            placeHolder,
            if ((width <= 0)) measuredWidth * 3 else width,
            isBlackWhite
        )
    }

    /**
     * The zero defaults mean no border and the fully rounded shape unless attributes override
     * them.
     */
    companion object {
        /**
         * 默认边框宽度
         */
        private const val DEFAULT_BORDER_WIDTH = 0

        /**
         * 默认边框颜色
         */
        private const val DEFAULT_BORDER_COLOR = Color.BLACK

        /**
         * 默认圆角半径
         */
        private const val DEFAULT_CORNER_RADIUS = 0
    }
}
