/*
 * Watches the dialog's search box and, once it is cleared, switches the dialog from search results
 * back to the tab view.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.widget.tab.SlidingTabLayout

class SearchTextWatcher(private val dialog: PartyPkInviteDialog) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only an empty box triggers a change: the hint and the search area are hidden and the tab
        // strip is shown again. Typed text changes nothing here, since searching starts from
        // SearchEditorActionListener.
        if (s.isNullOrEmpty()) {
            dialog.findViewById<TextView>(R.id.mTvHint).visibility = View.GONE
            dialog.findViewById<SlidingTabLayout>(R.id.party_pk_invite_stl).visibility = View.VISIBLE
            dialog.findViewById<RelativeLayout>(R.id.rl_search).visibility = View.GONE
        }

    }

}
