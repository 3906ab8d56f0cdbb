/*
 * Hooks the shared game message list up to the drawing room's adapter. `messages` is read from the
 * adapter's data list, and the presenter passed to `setDelegate` goes to the adapter.
 */
package com.quatatec.lib_component_canvas.widget

import android.content.Context
import android.util.AttributeSet
import com.quatatec.lib_component_canvas.adapter.CanvasConstructorMessageAdapter
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView
import com.quatatec.plus.statistic.gift.CanvasPresenter

/**
 * The drawing room's chat list; a new message scrolls the list to the end.
 */
class CanvasMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GameMessageRecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = CanvasConstructorMessageAdapter(context)
    /**
     * The base class gets its list through this override, so it always reads the adapter's current
     * `mDataList`.
     */
    override val messages get() = messageAdapter.mDataList

    init {
        adapter = messageAdapter
    }

    fun setDelegate(delegate: CanvasPresenter?) {
        messageAdapter.delegate = delegate
    }
}
