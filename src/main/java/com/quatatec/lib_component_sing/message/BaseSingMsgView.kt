package com.quatatec.lib_component_sing.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

/**
 * Base holder of the sing room's message rows.
 */
abstract class BaseSingMsgView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setContent(context: Context?, data: BaseBean?)
}
