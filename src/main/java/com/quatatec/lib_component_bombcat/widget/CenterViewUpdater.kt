/*
 * Runnable that swaps in a prophecy view built for index + 1 as the center view, with an empty
 * callback.
 */
package com.quatatec.lib_component_bombcat.widget

internal class CenterViewUpdater(private val index: Int, private val centerView: BombCatCenterView) : Runnable {
    override fun run() {
        centerView.setCenterView(BombCatProphecyView.create(centerView.mOverlayViewGroup, index + 1) {})
    }
}
