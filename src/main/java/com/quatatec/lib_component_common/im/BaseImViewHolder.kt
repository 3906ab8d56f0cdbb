/*
 * Base RecyclerView holder for IM list rows; each subclass fills its views from a nullable Context
 * and BaseBean.
 */
package com.quatatec.lib_component_common.im

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(context: Context?, bean: BaseBean?)

}
