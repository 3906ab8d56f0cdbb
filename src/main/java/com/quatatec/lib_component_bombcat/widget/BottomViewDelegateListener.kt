/*
 * Click handler that asks the bottom view's delegate, if set, to clear seats.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal class BottomViewDelegateListener(private val view: BombCatBottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.delegate?.clearSeats()
    }
}
