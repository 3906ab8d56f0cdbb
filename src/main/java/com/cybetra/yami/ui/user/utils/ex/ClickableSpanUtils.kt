package com.cybetra.yami.ui.user.utils.ex

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Text in which each key of the listeners, where it stands, is a link in the given colour that
 * calls its listener with that key.
 */
object ClickableSpanUtils {
    fun buildClickableText(text: String, listeners: Map<String, (String) -> Unit>, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for ((key, listener) in listeners) {
            if (key.isEmpty()) continue
            val start = text.indexOf(key)
            if (start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(key)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
