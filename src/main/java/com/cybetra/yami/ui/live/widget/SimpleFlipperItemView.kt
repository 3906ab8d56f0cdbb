/*
 * A FrameLayout that inflates its own layout when it is built, then lets callers set an icon, a
 * line of text with its colour, and a background colour. The icon and text setters pick a branch
 * by the runtime type of their argument and return this view, so calls can be chained. The
 * background setter returns nothing. The child views simple_icon, simple_content and bgView are
 * reached through synthetic accessors over the layout inflated in init.
 */
package com.cybetra.yami.ui.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.widget.shadowlayout.ShadowLayout

import kotlinx.android.synthetic.main.compent_simple_flipper_item_view.*

/**
 * 翻页控件使用的通用条目View
 */
class SimpleFlipperItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    init {
        initView()
    }

    private fun initView() {
        // Passing this view as the root attaches the inflated children directly under it, where
        // the synthetic accessors look them up.
        inflate(context, R.layout.compent_simple_flipper_item_view, this@SimpleFlipperItemView)
    }

    /**
     * 设置小图片
     * @param img 资源id、图片地址、Bitmap、Drawable或Uri
     */
    fun setSimpleIcon(img: Any): SimpleFlipperItemView {
        // An Int is treated as a drawable resource id and a String as an image address loaded
        // through ImageLoader, with 16 dp passed as the last argument. Any other type is only
        // logged, and the icon stays as it was.
        when (img) {
            is Int -> {
                simple_icon.setImageResource(img)
            }
            is String -> {
                ImageLoader.loadImage(
                    simple_icon,
                    img, 0, 0,
                    DensityUtils.dp2px(16)
                )
            }
            is Bitmap -> (simple_icon.setImageBitmap(img))
            is Drawable -> (simple_icon.setImageDrawable(img))
            is Uri -> (simple_icon.setImageURI(img))
            else -> LogUtils.d(SimpleFlipperItemView::class.java.simpleName + ":not support this type")
        }
        return this@SimpleFlipperItemView
    }

    @SuppressLint("ResourceType")
    fun setHexSimpleBackGround(hexColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#12G". That exception is caught and logged here, so the previous background stays in
        // place.
        try {
            val bgViewShowShadowLayout: ShadowLayout = bgView
            bgViewShowShadowLayout.setLayoutBackground(Color.parseColor(hexColor))
        } catch (e: IllegalArgumentException) {
            LogUtils.d("Unknown color")
        }

    }

    /**
     * 设置文本信息
     * @param content 字符串资源id或文本
     * @param fontColor 文字颜色
     */
    fun setSimpleContent(content: Any, fontColor: String): SimpleFlipperItemView {
        when (content) {
            is Int -> {
                // An Int is always resolved as a string resource id, so a number meant to be shown
                // as text, such as 5, is looked up as a resource instead.
                simple_content.text = resources.getString(content)
            }
            is String -> {
                simple_content.text = content
            }
            else -> {
                simple_content.text = content.toString()
            }
        }
        // This parse sits outside any try block, so an unreadable fontColor throws out of the
        // method after the text has already been set.
        simple_content.setTextColor(Color.parseColor(fontColor))
        return this@SimpleFlipperItemView
    }
}
