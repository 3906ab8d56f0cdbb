/*
 * Empties the school input box of the owning EditSchoolDialog and ignores rapid repeat taps.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R

class ClearClickListener(private val fragment: EditSchoolDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ThrottleUtils.isRapidClick()) return
        // Setting empty text fires SchoolInputWatcher, which then clears the suggestion list.
        fragment.view?.findViewById<AppCompatEditText>(R.id.et_school)?.setText("")
    }

}
