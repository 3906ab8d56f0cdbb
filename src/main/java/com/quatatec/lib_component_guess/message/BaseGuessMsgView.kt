/*
 * Base holder for message rows; the adapter calls bind with its context and each row's message,
 * which may be null.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean

abstract class BaseGuessMsgView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(context: Context?, model: BaseBean?)
}
