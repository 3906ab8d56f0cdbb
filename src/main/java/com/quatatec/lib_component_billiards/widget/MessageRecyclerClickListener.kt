/*
 * On any click, asks the recycler view's delegate, if set, to show the float input with an empty
 * string and false.
 */
package com.quatatec.lib_component_billiards.widget

import android.view.View

internal class MessageRecyclerClickListener(val recyclerView: BilliardsMessageRecyclerView): View.OnClickListener{
    override fun onClick(view: View?) {
        recyclerView.delegate?.showFloatInput("", false)
    }
}
