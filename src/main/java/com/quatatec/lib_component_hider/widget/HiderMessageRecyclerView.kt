/*
 * Chat list of the hider room, backed by a HiderConstructorMessageAdapter made with the view.
 * messages hands the base list that adapter's mDataList, and setDelegate passes the delegate on to
 * the adapter.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.util.AttributeSet
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView
import com.quatatec.lib_component_hider.call.HiderDelegate
import com.quatatec.lib_component_hider.message.HiderConstructorMessageAdapter

/**
 * The hider room's chat list; a new message scrolls the list to the end.
 */
class HiderMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GameMessageRecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = HiderConstructorMessageAdapter(context)
    override val messages get() = messageAdapter.mDataList

    init {
        adapter = messageAdapter
    }

    fun setDelegate(delegate: HiderDelegate?) {
        messageAdapter.delegate = delegate
    }
}
