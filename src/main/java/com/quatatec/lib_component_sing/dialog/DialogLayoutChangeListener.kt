package com.quatatec.lib_component_sing.dialog

import android.view.View

/**
 * Hands the share card's laid-out size to the dialog's LayouFinishLisener, which its opener sets
 * before showing it.
 */
internal class DialogLayoutChangeListener(private val dialog: SingShareBitmapDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        dialog.LayouFinishLisener(right - left, bottom - top)
    }
}
