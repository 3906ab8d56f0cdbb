package com.cybetra.yami.ui.game.activity

import android.text.InputFilter
import android.text.Spanned

class NoNewlineFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // Removes line breaks from typed or pasted text; the returned string always replaces the
        // source.
        return source.toString().replace("\n", "")
    }
}
