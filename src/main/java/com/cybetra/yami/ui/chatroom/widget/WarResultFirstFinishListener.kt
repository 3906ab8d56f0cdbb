/*
 * Chains the fail result animations: when the starting SVGA finishes, the dialog plays the looping
 * one in the same view.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.text.TextUtils
import com.opensource.svgaplayer.SVGACallback

/**
 * SVGA 播放监听器。
 * 起始的失败 SVGA 播放完成后，接着循环播放失败的循环 SVGA。
 * 
 * @param svgaCallback SVGA 回调持有者。
 */
class WarResultFirstFinishListener(private val svgaCallback: WarResultFirstSvgaCallback) : SVGACallback {
    
    override fun onFinished() {
        // Only the start animation's tag triggers the chain, and any other tag ends here with no
        // further playback.
        if (TextUtils.equals(svgaCallback.tag, svgaCallback.dialog.START_FAIL_SVGA)) {
            // Integer.MAX_VALUE loops keep the follow-up animation repeating for as long as it
            // stays on screen.
            svgaCallback.dialog.playTieSvag(
                svgaCallback.svgaView,
                svgaCallback.dialog.LOOP_FAIL_SVGA,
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
