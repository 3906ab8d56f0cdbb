/*
 * Builds a small hint panel in code that slides in from the right. It shows either a title with
 * one wrapped description (setData) or a title with two icon-led single-line rows
 * (setStarNamedTip). Both entry points first reapply the optional game colors, then reset which
 * children are visible and request a slide-in or slide-out. Each slide runs only when its guard
 * holds: the panel's visibility, mPluginShow, and a public finish flag that this class reads but
 * never writes.
 */
package com.cybetra.yami.ui.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.live.model.StarNamedTip

class GiftHintWindowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * 组件是否展示
     */
    private var mPluginShow = false

    /**
     * 是否播放完成隐藏动画
     */
    var dismissAnimationIsFinish = true

    /**
     * 是否播放完成显示动画
     */
    var showAnimationIsFinish = true

    /**
     * 组件总长度
     */
    private var mWindowWidth = 0

    /**
     * 标题
     */
    private val titleView: TextView

    /**
     * 提示图片1
     */
    private val descriptionHintView01: ImageView

    /**
     * 第一行描述
     */
    private val descriptionView01: TextView

    /**
     * 提示图片2
     */
    private val descriptionHintView02: ImageView

    /**
     * 第二行描述
     */
    private val descriptionView02: TextView

    /**
     * Both animations are blocked while this is false; setting it does not by itself show or hide
     * the panel.
     */
    fun setPluginShow(pluginShow: Boolean) {
        mPluginShow = pluginShow
    }

    /**
     * 显示动画
     */
    private fun showAnimation() {
        // Slides in only when the panel is not VISIBLE, the plugin is enabled, the title has text
        // and showAnimationIsFinish is true; a description without a title therefore never starts
        // a slide-in.
        if (visibility != View.VISIBLE && mPluginShow && !TextUtils.isEmpty(
                titleView.text
            ) && showAnimationIsFinish
        ) {
            // Starts mWindowWidth pixels to the right of the laid-out position and ends there, so
            // the travel distance is the width set in init.
            val animation = TranslateAnimation(
                mWindowWidth.toFloat(),
                0f,
                0f,
                0f
            )
            // The slide-in lasts 500 ms, twice the 250 ms slide-out below.
            animation.duration = 500
            animation.repeatCount = 0
            animation.fillAfter = true
            // showAnimationIsFinish is public and never written in this class, so whether
            // overlapping starts are blocked depends on whoever sets it.
            animation.setAnimationListener(ShowAnimationListener(this))
            startAnimation(animation)
        }
    }

    /**
     * 隐藏动画
     */
    fun dismissAnimation() {
        // Mirrors the show guard: only a VISIBLE panel with the plugin enabled and
        // dismissAnimationIsFinish true slides out; the title is not checked here.
        if (visibility == View.VISIBLE && mPluginShow && dismissAnimationIsFinish) {
            val animation = TranslateAnimation(
                0f,
                mWindowWidth.toFloat(),
                0f,
                0f
            )
            animation.duration = 250
            animation.repeatCount = 0
            // fillAfter holds the panel at the off-right offset once the slide ends, instead of
            // snapping it back into view.
            animation.fillAfter = true
            animation.setAnimationListener(DismissAnimationListener2(this))
            startAnimation(animation)
        }
    }

    /**
     * 设置数据
     */
    fun setData(title: String?, description: String?) {
        // Game colors are applied before any text is set; when mIsFromGame is false nothing
        // changes, so the earlier colors stay.
        setGameStyle()
        // A null title or description becomes an empty string, so stale text from an earlier call
        // is cleared.
        titleView.text = title ?: ""
        descriptionView01.text = description ?: ""
        descriptionView01.isSingleLine = false
        descriptionView01.ellipsize = null
        // With the first icon GONE, descriptionView01 switches to its gone margins and sits under
        // the title at the left edge.
        descriptionHintView01.visibility = View.GONE
        descriptionHintView02.visibility = View.GONE
        descriptionView02.visibility = View.GONE
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.INVISIBLE
        } else {
            titleView.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(description)) {
            descriptionView01.visibility = View.INVISIBLE
        } else {
            descriptionView01.visibility = View.VISIBLE
        }
        // An empty title and description hides the panel; any other input requests a slide-in. For
        // example, setData(null, "x") reaches showAnimation, but the empty-title check stops it,
        // so the panel stays as it was.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            dismissAnimation()
        } else {
            showAnimation()
        }
    }

    /**
     * 设置 StarNamedTip 数据
     */
    fun setStarNamedTip(starNamedTip: StarNamedTip) {
        // Unlike setData, this path shows every child and never checks for empty names, so blank
        // names still leave their icons visible.
        setGameStyle()
        titleView.text = starNamedTip.title
        descriptionView01.text = starNamedTip.anchorUserName
        descriptionView02.text = starNamedTip.starUserName
        // Both name rows are one line with a trailing ellipsis, so long names are cut short
        // instead of growing the panel.
        descriptionView01.isSingleLine = true
        descriptionView01.ellipsize = TextUtils.TruncateAt.END
        descriptionView02.isSingleLine = true
        descriptionView02.ellipsize = TextUtils.TruncateAt.END
        titleView.visibility = View.VISIBLE
        descriptionHintView01.visibility = View.VISIBLE
        descriptionHintView02.visibility = View.VISIBLE
        descriptionView01.visibility = View.VISIBLE
        descriptionView02.visibility = View.VISIBLE
        showAnimation()
    }

    /**
     * 游戏房样式
     */
    private var mIsFromGame = false

    fun setFormGame(fromGame: Boolean) {
        mIsFromGame = fromGame
    }

    private fun setGameStyle() {
        if (mIsFromGame) {
            // Uses the same corner array as the default background in init, so game style changes
            // only the fill and text colors.
            val radius = DensityUtils.dp2px(context, 10)
            val itemRadius = floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f,
                radius.toFloat(),
                radius.toFloat()
            )
            val backgroundDrawable = DrawableUtils.createGradientRadiiDrawable(
                itemRadius, "#F0ffffff",
                "#F0ffffff"
            )
            background = backgroundDrawable
            titleView.setTextColor(ContextCompat.getColor(context, com.cybetra.yami.R.color.color_867BFF))
            descriptionView01.setTextColor(ContextCompat.getColor(context, com.cybetra.yami.R.color.color_8F92B7))
            descriptionView02.setTextColor(ContextCompat.getColor(context, com.cybetra.yami.R.color.color_8F92B7))
        }
    }

    init {
        // Starting INVISIBLE lets the first showAnimation pass its not-VISIBLE check.
        visibility = View.INVISIBLE
        // This value is not applied as the view's size; it serves only as the slide distance for
        // both animations.
        mWindowWidth = DensityUtils.dp2px(context, 138)
        setPadding(
            DensityUtils.dp2px(context, 10),
            DensityUtils.dp2px(context, 8),
            DensityUtils.dp2px(context, 4),
            DensityUtils.dp2px(context, 7)
        )
        // Children are created in code with generated ids so later constraints can refer to them;
        // each local is then stored in its matching property.
        val titleView = TextView(context)
        titleView.id = generateViewId()
        titleView.textSize = 12f
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_level_0))
        val titleParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleParams.topToTop = LayoutParams.PARENT_ID
        titleParams.leftToLeft = LayoutParams.PARENT_ID
        addView(titleView, titleParams)
        this.titleView = titleView
        val descriptionHintView01 = ImageView(context)
        descriptionHintView01.id = generateViewId()
        descriptionHintView01.visibility = View.GONE
        descriptionHintView01.setImageResource(R.mipmap.icon_description_hint01)
        val descriptionHintViewParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        descriptionHintViewParams.topToBottom = titleView.id
        descriptionHintViewParams.leftToLeft = LayoutParams.PARENT_ID
        descriptionHintViewParams.topMargin = DensityUtils.dp2px(context, 2)
        addView(descriptionHintView01, descriptionHintViewParams)
        this.descriptionHintView01 = descriptionHintView01
        val descriptionView01 = TextView(context)
        descriptionView01.id = generateViewId()
        descriptionView01.visibility = View.GONE
        descriptionView01.textSize = 10f
        descriptionView01.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Width 0 with left and right constraints makes the text fill the space between the icon
        // and the parent's right edge, which is what lets it wrap or ellipsize.
        val descriptionViewParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT)
        // When the first icon is GONE, these gone margins replace the normal ones; setData relies
        // on this layout.
        descriptionViewParams.goneTopMargin = DensityUtils.dp2px(context, 3)
        descriptionViewParams.topToTop = descriptionHintView01.id
        descriptionViewParams.leftToRight = descriptionHintView01.id
        descriptionViewParams.rightToRight = LayoutParams.PARENT_ID
        descriptionViewParams.goneLeftMargin = LayoutParams.PARENT_ID
        descriptionViewParams.leftMargin = ViewUtils.dp2px(3.5f, context)
        descriptionViewParams.rightMargin = ViewUtils.dp2px(2f, context)
        addView(descriptionView01, descriptionViewParams)
        this.descriptionView01 = descriptionView01
        val descriptionHintView02 = ImageView(context)
        descriptionHintView02.id = generateViewId()
        descriptionHintView02.visibility = View.GONE
        descriptionHintView02.setImageResource(R.mipmap.icon_description_hint02)
        val descriptionHintViewParams02 =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        descriptionHintViewParams02.topToBottom = descriptionHintView01.id
        descriptionHintViewParams02.leftToLeft = LayoutParams.PARENT_ID
        descriptionHintViewParams02.topMargin = DensityUtils.dp2px(context, 6)
        addView(descriptionHintView02, descriptionHintViewParams02)
        this.descriptionHintView02 = descriptionHintView02
        val descriptionView02 = TextView(context)
        descriptionView02.id = generateViewId()
        descriptionView02.visibility = View.GONE
        descriptionView02.textSize = 10f
        descriptionView02.setTextColor(ContextCompat.getColor(context, R.color.white))
        val descriptionViewParams02 =
            LayoutParams(0, LayoutParams.WRAP_CONTENT)
        descriptionViewParams02.topToTop = descriptionHintView02.id
        descriptionViewParams02.bottomToBottom = descriptionHintView02.id
        descriptionViewParams02.leftToRight = descriptionHintView02.id
        descriptionViewParams02.rightToRight = LayoutParams.PARENT_ID
        descriptionViewParams02.leftMargin = ViewUtils.dp2px(3.5f, context)
        descriptionViewParams02.rightMargin = ViewUtils.dp2px(2f, context)
        descriptionViewParams02.topMargin = DensityUtils.dp2px(context, 2)
        addView(descriptionView02, descriptionViewParams02)
        this.descriptionView02 = descriptionView02
        val radius = DensityUtils.dp2px(context, 10)
        val itemRadius = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            0f,
            0f,
            0f,
            0f,
            radius.toFloat(),
            radius.toFloat()
        )
        val backgroundDrawable =
            DrawableUtils.createGradientRadiiDrawable(itemRadius, "#F21F2332", "#F21F2332")
        background = backgroundDrawable
    }
}
