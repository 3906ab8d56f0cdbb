/*
 * Runnable that attaches a perspective view for the given seats, with an empty callback, to the
 * center view's overlay group and stores it.
 */
package com.quatatec.lib_component_bombcat.widget

internal class PerspectiveOverlayTask(private val seats: List<MicSeatData>?, private val view: BombCatCenterView) : Runnable {
    override fun run() {
        view.perspectiveView = BombCatPerspectiveView.attach(view.mOverlayViewGroup, seats) {
        }
    }
}
