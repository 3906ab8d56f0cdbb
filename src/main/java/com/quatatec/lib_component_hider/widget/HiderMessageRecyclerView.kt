package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_hider.call.HiderDelegate
import com.quatatec.lib_component_hider.message.HiderConstructorMessageAdapter

/**
 * The hider room's chat list; a new message scrolls the list to the end.
 */
class HiderMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = HiderConstructorMessageAdapter(context)

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = messageAdapter
    }

    fun setDelegate(delegate: HiderDelegate?) {
        messageAdapter.delegate = delegate
    }

    fun addMessage(message: BaseBean) {
        messageAdapter.mDataList.add(message)
        messageAdapter.notifyItemInserted(messageAdapter.mDataList.size - 1)
        scrollToPosition(messageAdapter.mDataList.size - 1)
    }
}
