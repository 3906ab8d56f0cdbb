/*
 * Forwards a tapped room size to the popup's itemClickListener, sending "0" when the size is null.
 */
package com.quatatec.lib_component_guess.dialog

import android.view.View

class NumberClickListener(
        val adapter: NumberAdapter,
        val number: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.popup.itemClickListener?.invoke(number?:"0")
    }
}
