package com.cybetra.yami.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops spaces from typed or pasted text (nickname inputs).
 */
class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
    }
}
