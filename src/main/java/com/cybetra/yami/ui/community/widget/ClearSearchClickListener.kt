/*
 * Empties the search box and shows the full paged list again, because an empty keyword starts no
 * search.
 */
package com.cybetra.yami.ui.community.widget

import android.view.View
import android.widget.EditText
import com.cybetra.yami.R

class ClearSearchClickListener(private val dialog: AtUserSelectDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.requireView().findViewById<EditText>(R.id.et_topic).setText("")
        dialog.userAdapter.setNewData(dialog.attentionUsers)
    }

}
