/*
 * At the start of each palette stroke, hides the svgaDraw animation view and stops its animation.
 * This runs only while that view is visible, so later strokes skip the work.
 */
package com.quatatec.lib_component_canvas.widget

import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_canvas.R

internal class PaletteClearListener(private val canvasLayout: CanvasLayout) : PaletteView.StartListener {

    override fun onStrokeStart() {
        if (canvasLayout.findViewById<SVGAImageView>(R.id.svgaDraw)?.visibility == android.view.View.VISIBLE) {
            canvasLayout.findViewById<SVGAImageView>(R.id.svgaDraw)?.visibility = android.view.View.GONE
            canvasLayout.findViewById<SVGAImageView>(R.id.svgaDraw)?.stopAnimation(true)
        }
    }
}
