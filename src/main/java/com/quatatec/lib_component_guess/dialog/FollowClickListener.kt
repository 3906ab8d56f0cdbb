/*
 * Handles a follow tap on a member row. It marks the row's state label as followed, removes itself
 * so the tap only acts once, then reports the member's id through the adapter's guessPanel.
 */
package com.quatatec.lib_component_guess.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_guess.R

class FollowClickListener(
        val holder: BaseViewHolder,
        val adapter: GuessMemberAdapter,
        val itemHolder : BaseViewHolder,
        val member: GuessMember?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.guessPanel?.followStyle(holder.getView<TextView>(R.id.tvFavState), true)
        v?.setOnClickListener(null)
        // A null member or null customerId is reported as an empty string.
        adapter.guessPanel?.followClickListener?.invoke(member?.customerId?:"")
    }
}
