/*
 * Sends each edit of the topic search box to the presenter, even an empty one. It also sets the
 * dialog's isSearching flag to show whether any text remains.
 */
package com.cybetra.yami.ui.community.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class TopicSearchWatcher(private val topicSelectView: AddDynamicTopicDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val keyWord = s?.toString()
        topicSelectView.isSearching = !TextUtils.isEmpty(keyWord)
        keyWord?.let { AddDynamicTopicDialog.getPresenter(topicSelectView).searchTopic(it) }
    }
}
