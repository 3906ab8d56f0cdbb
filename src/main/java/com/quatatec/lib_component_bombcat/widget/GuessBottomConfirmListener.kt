/*
 * Click handler that calls onConfirm on the bottom view's guess listener, if set.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal class GuessBottomConfirmListener(private val view: BombCatBottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.mGuessBottomListener?.onConfirm()
    }
}
