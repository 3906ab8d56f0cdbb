/*
 * A word to draw: its id and answer text.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 你画我猜题目
 */
class CanvasWordVo : Serializable {
    var id = ""
    var answer = ""
}
