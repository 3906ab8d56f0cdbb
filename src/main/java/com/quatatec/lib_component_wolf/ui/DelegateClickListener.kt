/*
 * Click listener that asks the fragment's delegate, if set, to dismiss its dialog.
 */
package com.quatatec.lib_component_wolf.ui

import android.view.View

private class DelegateClickListener(private val fragment: WolfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.delegate?.dismissDialog()
    }
}
