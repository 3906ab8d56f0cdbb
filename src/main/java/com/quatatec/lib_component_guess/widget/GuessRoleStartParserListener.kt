/*
 * Receives an SVGA parse result for a GuessRoleStartView. On success it stores the entity in the
 * view's video and starts the animation. On failure it calls countDown3EndListener directly, so
 * the end still fires without playback.
 */
package com.quatatec.lib_component_guess.widget

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * GuessRoleStartParserListener
 * 用于处理 svga 解析成功/失败的回调：解析成功时设置 video 并播放动画，失败时触发 countDown3EndListener
 */
class GuessRoleStartParserListener(private val roleStartView: GuessRoleStartView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // 使用内部方法赋值并播放动画
        roleStartView.video = videoItem
        roleStartView.startAnimation()
    }

    override fun onError() {
        roleStartView.countDown3EndListener.invoke()
    }
}
