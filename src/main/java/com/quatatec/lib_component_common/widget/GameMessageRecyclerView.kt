package com.quatatec.lib_component_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

/**
 * A game room's chat list: a new message goes at the end of the adapter's list and the list scrolls to it.
 */
abstract class GameMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The adapter's messages */
    protected abstract val messages: ArrayList<BaseBean>

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun addMessage(message: BaseBean) {
        messages.add(message)
        adapter?.notifyItemInserted(messages.size - 1)
        scrollToPosition(messages.size - 1)
    }
}
