/*
 * Base holder for chat message rows; the adapter calls bind on every rebind, and the bean may be
 * null.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

abstract class BaseBilliardsMsgView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(mContext: Context?, baseBean: BaseBean?)
}
