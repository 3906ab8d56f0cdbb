package com.quatatec.lib_component_canvas.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_canvas.adapter.CanvasConstructorMessageAdapter
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.plus.statistic.gift.CanvasPresenter

/**
 * The drawing room's chat list; a new message scrolls the list to the end.
 */
class CanvasMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = CanvasConstructorMessageAdapter(context)

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = messageAdapter
    }

    fun setDelegate(delegate: CanvasPresenter?) {
        messageAdapter.delegate = delegate
    }

    fun addMessage(message: BaseBean) {
        messageAdapter.mDataList.add(message)
        messageAdapter.notifyItemInserted(messageAdapter.mDataList.size - 1)
        scrollToPosition(messageAdapter.mDataList.size - 1)
    }
}
