/*
 * Refilters the school suggestions on every change to the school box.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

class SchoolInputWatcher(private val fragment: EditSchoolDialog) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the box itself rather than s.
        val key = fragment.view?.findViewById<AppCompatEditText>(R.id.et_school)?.text.toString()
        // Empty text clears the suggestions. Otherwise, once schoolList has loaded, it requests a
        // type 1 filter, which showSchoolResult treats as a list refresh.
        if (TextUtils.isEmpty(key))
            fragment.adapter?.setNewData(mutableListOf())
        else
            if (fragment.schoolList != null)
                fragment.presenter?.saveSchool(fragment.schoolList!!, key, 1)
    }


}
