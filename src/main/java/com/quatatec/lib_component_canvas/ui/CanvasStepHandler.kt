/*
 * Resets the fragment's step to zero when a message arrives and pushes it into the canvas layout.
 * The canvas is then refreshed and shown only when findSeatIndex returns a value above zero, and
 * hidden otherwise. The user status is refreshed last.
 */
package com.quatatec.lib_component_canvas.ui

import android.os.Handler
import android.os.Message
import android.view.View
import com.quatatec.lib_component_canvas.R

internal class CanvasStepHandler(private val fragment: CanvasFragment) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        fragment.currentStep = 0
        fragment.view?.findViewById<com.quatatec.lib_component_canvas.widget.CanvasLayout>(R.id.canvasLayout)?.setCurrentStep(fragment.currentStep)
        if (fragment.findSeatIndex() > 0) {
            fragment.view?.findViewById<com.quatatec.lib_component_canvas.widget.CanvasLayout>(R.id.canvasLayout)?.refresh()
            fragment.view?.findViewById<com.quatatec.lib_component_canvas.widget.CanvasLayout>(R.id.canvasLayout)?.updateVisibility(View.VISIBLE)
        } else {
            fragment.view?.findViewById<com.quatatec.lib_component_canvas.widget.CanvasLayout>(R.id.canvasLayout)?.updateVisibility(View.GONE)
        }
        fragment.refreshUserStatus()
        // Returning false leaves the message unconsumed, so the Handler still runs its own
        // handleMessage afterwards.
        return false
    }
}
