/*
 * Runs a search on the keyboard's search action, or on an IME_NULL action that carries a key
 * event. A blank query restores totalData if the scan is complete, and otherwise shows a toast. A
 * non-blank query keeps the entries whose displayName contains the trimmed text and shows them
 * through searchData. Before the scan completes, a non-blank query does nothing. Every path
 * returns false.
 */
package com.cybetra.yami.ui.live.view

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.R

internal class SearchEditorActionListener(private val activity: LocalMusicSelectActivity) : TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                val etText = activity.findViewById<EditText>(R.id.et_anchor_search_tv)
                val s = etText.text.toString()
                if (TextUtils.isEmpty(s.trim())) {
                    if (activity.scanComplete) {
                        activity.adapter?.setNewData(activity.totalData)
                    } else {
                        ToastUtils.showToast("搜索内容为空")
                    }
                    return false
                } else {
                    activity.searchData.clear()
                    if (activity.scanComplete) {
                        for (liveMusicCacheEntity in activity.totalData) {
                            if (liveMusicCacheEntity == null) {
                                continue
                            }
                            if (liveMusicCacheEntity.displayName != null) {
                                val etText = activity.findViewById<EditText>(R.id.et_anchor_search_tv)
                                val s = etText.text.toString()
                                // Matching is case-sensitive: the query " Rain " is trimmed to
                                // "Rain", which matches "Rain Song" but not "rain song".
                                if (liveMusicCacheEntity.displayName.contains(s.trim()) && liveMusicCacheEntity.displayName != null)
                                    activity.searchData.add(liveMusicCacheEntity)
                            }
                        }
                        activity.adapter?.setNewData(activity.searchData)
                    }
                }
            }
        }
        return false
    }
}
