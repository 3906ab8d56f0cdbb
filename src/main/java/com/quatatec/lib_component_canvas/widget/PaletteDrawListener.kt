/*
 * Forwards each entity the palette reports to the layout's delegate. It then sets the tool bar's
 * redo state from the palette's canRedo, using false when the palette is missing.
 */
package com.quatatec.lib_component_canvas.widget

import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasEntity

internal class PaletteDrawListener(private val canvasLayout: CanvasLayout) : PaletteView.EntityListener {

    override fun onEntity(entity: MessageCanvasEntity) {
        canvasLayout.delegate?.sendCanvasMessage(entity)
        canvasLayout.findViewById<CanvasToolLayout>(R.id.layoutCanvasTool)?.setPathRedo(
            canvasLayout.findViewById<PaletteView>(R.id.paletteView)?.canRedo() ?: false
        )
    }
}
