/*
 * An `SVGAImageView` with one addition: `stop()` calls `stopAnimation(true)`.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/**
 * 炸弹猫房间全屏的特效动画层 (出牌、爆炸等 svga)
 */
class SvgaEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SVGAImageView(context, attrs) {

    /** 停掉正在播的特效并清掉画面 */
    fun stop() {
        stopAnimation(true)
    }
}
