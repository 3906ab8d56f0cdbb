package com.cybetra.yami.ui.chatroom.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA 加载回调，用于加载失败结果的 SVGA 动画。
 * 
 * 当 SVGA 文件加载成功后，设置到 ImageView 中并播放动画。
 * 
 * @param dialog 持有此回调的 ChatRoomWarResultDialog 实例。
 * @param svgaView SVGA 动画播放容器。
 * @param loops 循环播放次数。
 * @param tag SVGA 标识，用于区分不同的SVGA。
 */
class WarResultFirstSvgaCallback(
    val dialog: ChatRoomWarResultDialog,
    val svgaView: SVGAImageView,
    private val loops: Int,
    val tag: String) : SVGAParser.ParseCompletion {
    
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svgaView.setImageDrawable(drawable)
        svgaView.loops = loops
        svgaView.startAnimation()
        // The listener keeps this callback and reads its tag, dialog and svgaView, so those must
        // stay visible to it.
        svgaView.callback = WarResultFirstFinishListener(this)
    }
    
    /**
     * On failure no drawable is set and no listener is attached.
     */
    override fun onError() {
        // 加载失败时不做处理
    }
}
