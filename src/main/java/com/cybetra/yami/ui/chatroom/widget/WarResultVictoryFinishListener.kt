/*
 * Chains the victory result animations: when the start SVGA finishes, the dialog plays the loop
 * SVGA in the same view.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.text.TextUtils
import com.opensource.svgaplayer.SVGACallback

/**
 * SVGA 播放监听器，用于播放结果动画完毕后播放循环动画。
 * 
 * @param svgaCallback SVGA 回调实例。
 */
class WarResultVictoryFinishListener(private val svgaCallback: WarResultVictorySvgaCallback) : SVGACallback {
    
    override fun onFinished() {
        // The tag is compared with the dialog's start path, so only the start animation leads on,
        // and other tags stop here.
        if (TextUtils.equals(svgaCallback.tag, svgaCallback.dialog.startSvgaPath)) {
            // Integer.MAX_VALUE loops keep the loop animation repeating for as long as it stays on
            // screen.
            svgaCallback.dialog.playSvga(
                svgaCallback.svgaView,
                svgaCallback.dialog.loopSvgaPath,
                Integer.MAX_VALUE
            )
        }
    }
    
    /**
     * Repeats, steps and pauses need no handling.
     */
    override fun onRepeat() {
    }
    
    override fun onStep(frame: Int, percentage: Double) {
        // 播放进度
    }
    
    override fun onPause() {
        // 播放暂停
    }
}
