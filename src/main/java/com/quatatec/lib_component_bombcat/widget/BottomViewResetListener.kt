/*
 * Click handler that resets the bottom view, passing null and false to reset.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal class BottomViewResetListener(private val view: BombCatBottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.reset(null, false)
    }
}
