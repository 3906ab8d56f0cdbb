/*
 * Puts a tapped suggestion's name into the school box, then toggles the keyboard.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybetra.yami.R

class SchoolItemClickListener(private val fragment: EditSchoolDialog) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        fragment.adapter?.data?.let {
            fragment.view?.findViewById<AppCompatEditText>(R.id.et_school)?.let { editText ->
                editText.removeTextChangedListener(fragment.textWatcher)
                editText.setText(it[position].name)
                // Moves the cursor to the end of the inserted name.
                editText.setSelection(editText.text?.length ?: 0)
                editText.addTextChangedListener(fragment.textWatcher)
            }
            fragment.toggleKeyboard()
        }
    }

}
