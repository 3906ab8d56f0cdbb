/*
 * Each message advances locationIndex, draws a line to the stored point at that index and posts
 * itself again. When the points run out, it ends the path, clears the playing flag and resets
 * playback.
 */
package com.quatatec.lib_component_canvas.widget

import android.os.Handler
import android.os.Message
import com.quatatec.lib_component_canvas.R

// Replays the stored stroke point by point; message.what also serves as the delay between points.
internal class CanvasPlaybackHandler(private val canvasLayout: CanvasLayout) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        canvasLayout.locationIndex++
        canvasLayout.canvasInfoBean?.let { bean ->
            if (canvasLayout.locationIndex < bean.location.size - 1) {
                canvasLayout.findViewById<PaletteView>(R.id.paletteView)?.touchMove(
                    0f,
                    0f,
                    bean.location[canvasLayout.locationIndex][0],
                    bean.location[canvasLayout.locationIndex][1],
                )
                message.target.sendEmptyMessageDelayed(message.what, message.what.toLong())
            } else {
                canvasLayout.findViewById<PaletteView>(R.id.paletteView)?.endPath()
                canvasLayout.playing = false
                canvasLayout.resetPlayback()
            }
        }
        return false
    }
}
