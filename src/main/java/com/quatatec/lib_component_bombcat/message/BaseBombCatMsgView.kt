/*
 * Base row holder for the bomb-cat message list; the adapter calls bind with each row's message.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

abstract class BaseBombCatMsgView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(context: Context?, bean: BaseBean?)
}
