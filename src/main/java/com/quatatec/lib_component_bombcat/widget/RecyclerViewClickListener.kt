/*
 * Click listener that calls setUserMuted with an empty string and false on the recycler view's
 * delegate, if set, with no click throttling.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal class RecyclerViewClickListener(private val messageRecyclerView: BombCatMessageRecyclerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        messageRecyclerView.delegate?.setUserMuted("", false)
    }
}
