/*
 * Chains the tie result animations: when the starting SVGA finishes, the dialog plays the looping
 * tie SVGA in the same view.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.text.TextUtils
import com.opensource.svgaplayer.SVGACallback

/**
 * SVGA 播放监听器。
 * 起始的平局 SVGA 播放完成后，接着循环播放平局的循环 SVGA。
 * 
 * @param svgaCallback SVGA 回调持有者。
 */
class WarResultSecondFinishListener(private val svgaCallback: WarResultSecondSvgaCallback) : SVGACallback {
    
    override fun onFinished() {
        // Only the start animation's tag triggers the chain, and any other tag ends here with no
        // further playback.
        if (TextUtils.equals(svgaCallback.tag, svgaCallback.dialog.START_TIE_SVGA)) {
            // Integer.MAX_VALUE loops keep the follow-up animation repeating for as long as it
            // stays on screen.
            svgaCallback.dialog.playTieSvag(
                svgaCallback.svgaView,
                svgaCallback.dialog.LOOP_TIE_SVGA,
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
