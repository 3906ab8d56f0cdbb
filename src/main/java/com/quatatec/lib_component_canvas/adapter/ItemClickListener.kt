/*
 * On click, asks the adapter's delegate to show the sender of the item at the stored position.
 */
package com.quatatec.lib_component_canvas.adapter

import android.view.View

class ItemClickListener(
    private val adapter: CanvasConstructorMessageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A missing sender or customerId is passed on as an empty string.
        adapter.delegate?.showUserInfo(adapter.mDataList[position].sendUser?.customerId ?: "")
    }
}
