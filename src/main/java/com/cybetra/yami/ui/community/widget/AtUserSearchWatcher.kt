/*
 * Searches the follow list each time the dialog's search text changes to a non-empty value.
 */
package com.cybetra.yami.ui.community.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class AtUserSearchWatcher(private val dialog: AtUserSelectDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val keyWord = s?.toString()
        keyWord?.let {
            // An empty keyword sends no request; ClearSearchClickListener restores the full list
            // instead.
            if (!TextUtils.isEmpty(keyWord)) AtUserSelectDialog.getPresenter(dialog).searchAttentionFansList("2", keyWord)
        }
    }

}
