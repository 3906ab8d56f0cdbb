/*
 * Base row holder for the room message list; each subclass fills its own views from one message
 * bean in bindData.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

abstract class BaseHiderMsgView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(context: Context?, baseBean: BaseBean?)
}
