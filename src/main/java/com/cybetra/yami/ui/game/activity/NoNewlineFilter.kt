/*
 * Removes line breaks from text entered into a field, keeping any spans on the remaining
 * characters.
 */
package com.cybetra.yami.ui.game.activity

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoNewlineFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val text = source?.subSequence(start, end) ?: return ""
        if (!text.contains('\n')) return text
        val out = SpannableStringBuilder(text)
        // Deleting from the end keeps the earlier indexes valid. For example, "a\nb\n" loses index
        // 3, then index 1, and becomes "ab".
        for (i in out.length - 1 downTo 0) {
            if (out[i] == '\n') out.delete(i, i + 1)
        }
        return out
    }
}
