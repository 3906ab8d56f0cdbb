package com.cybetra.yami.ui.chatroom.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA 加载回调，用于加载 PK 的特效动画。
 * 
 * 当 SVGA 文件加载成功后，设置到 ImageView 中并播放动画。
 * 展示次数少于 2 次时，跳到第 1 帧；每次加载成功后展示次数加 1。
 * 
 * @param pkView 持有此回调的 ChatRoomPkView 实例，用于访问内部状态。
 * @param svgaView SVGA 动画播放容器。
 * @param loops 循环播放次数。
 */
class PkSvgaLoadCallback(
    private val pkView: ChatRoomPkView,
    private val svgaView: SVGAImageView,
    private val loops: Int) : SVGAParser.ParseCompletion {
    
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svgaView.setImageDrawable(drawable)
        svgaView.loops = loops
        svgaView.startAnimation()
        // Only the first two successful loads are stepped to frame 1. From the third load on,
        // playback is left as d() started it.
        if (pkView.showImage < 2) {
            svgaView.stepToFrame(1, false)
        }
        // Counted after the check, so the step runs at counts 0 and 1 and stops at 2.
        pkView.showImage = pkView.showImage + 1
    }
    
    override fun onError() {
        // 加载失败时不做处理
    }
}
