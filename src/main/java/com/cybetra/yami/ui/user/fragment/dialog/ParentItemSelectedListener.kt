/*
 * Keeps the second profession wheel in step with the first by giving view_whee2 a new
 * MyWheelAdapter over the sub list of the newly selected parent.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import com.contrarywind.view.WheelView
import com.quatatec.plus.statistic.listener.WheelItemSelectedListener
import com.cybetra.yami.R

internal class ParentItemSelectedListener(private val dialog: ProfessionEditDialog) : WheelItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val whee2WheelView = dialog.view?.findViewById<WheelView>(R.id.view_whee2)
        whee2WheelView?.apply {
            val sub =
                ((dialog.view?.findViewById<WheelView>(R.id.view_wheel)?.adapter)
                    .let {
                        it as ProfessionEditDialog.MyWheelAdapter
                    }).getItem(index)?.sub ?: mutableListOf()
            adapter = ProfessionEditDialog.MyWheelAdapter(sub)
            // Resetting to row 0 keeps the selection inside the new list, which may be shorter or
            // empty.
            currentItem = 0
        }
    }

}
