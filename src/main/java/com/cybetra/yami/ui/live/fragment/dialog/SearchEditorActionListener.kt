/*
 * Starts a friend search from the dialog's search box when the keyboard's search action fires. It
 * hides the keyboard first and logs each search it sends.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.TrackingHelper

internal class SearchEditorActionListener(private val dialog: PartyPkInviteDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            dialog.hideKeyboard()
            val text: String = dialog.findViewById<EditText>(R.id.etSearch).text.toString()
            // Text that is empty or only whitespace does nothing; otherwise the trimmed text is
            // searched.
            if (!TextUtils.isEmpty(text.trim())) {
                PartyPkInviteDialog.searchFriend(dialog,dialog.findViewById<EditText>(R.id.etSearch).text.toString().trim())
                TrackingHelper.trackClickEvent("search_click", "搜索点击", "party_war_invite_friend_page","party_war_invite_friend_page")
            }
        }
        // Returns true for every action, so the editor's default handling never runs.
        return true
    }

}
