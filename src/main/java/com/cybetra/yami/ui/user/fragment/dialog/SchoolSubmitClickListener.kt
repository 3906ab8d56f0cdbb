/*
 * Submits the typed school name and ignores rapid repeat taps.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R

class SchoolSubmitClickListener(private val fragment: EditSchoolDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ThrottleUtils.isRapidClick()) return
        val editText = fragment.view?.findViewById<AppCompatEditText>(R.id.et_school)
        val content = if (editText == null || editText.text == null) null else editText.text.toString()
        // Empty or missing text sends null to callback without closing the dialog.
        if (TextUtils.isEmpty(content)) {
            if (fragment.isCallbackInitialized()) fragment.callback.invoke(null)
        } else {
            // Otherwise it requests a type 2 check, which showSchoolResult accepts only as a
            // single match. Before the list loads, submit does nothing.
            if (fragment.schoolList != null)
                fragment.presenter?.saveSchool(fragment.schoolList!!, content!!, 2)
        }
    }

}
