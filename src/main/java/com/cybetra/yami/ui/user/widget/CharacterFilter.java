/*
 * InputFilter that removes characters failing a subclass's isAllowed test, or with keepRejected
 * set only reports them. filter calls onRejected for each disallowed character, both in the
 * existing text outside the edited range and in the inserted text, between the beginFilter and
 * endFilter hooks. DigitFilter accepts ASCII digits and AlphanumericFilter ASCII letters and
 * digits; both remove rejects.
 */
package com.cybetra.yami.ui.user.widget;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class CharacterFilter implements InputFilter {
    /**
     * When true, rejected inserted characters are kept in the text, and onRejected still fires for
     * them.
     */
    private boolean keepRejected;

    CharacterFilter() {
        this.keepRejected = false;
    }

    CharacterFilter(boolean z) {
        this.keepRejected = z;
    }

    public void beginFilter() {
    }

    public abstract boolean isAllowed(char c);

    public void endFilter() {
    }

    public void onRejected(char c) {
    }

    public static class DigitFilter extends CharacterFilter{
        @Override
        public boolean isAllowed(char c) {
            return '0' <= c && c <= '9';
        }
    }

    public static class AlphanumericFilter extends CharacterFilter {
        @Override
        public boolean isAllowed(char c) {
            if (('0' <= c && c <= '9') || ('a' <= c && c <= 'z')) {
                return true;
            }
            if ('A' <= c && c <= 'Z') {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns null, meaning accept unchanged, or a copy of source i..i2 made at the first reject,
     * from which each reject is deleted at write index i5. With DigitFilter and "a1b": 'a' makes
     * the copy and deletes index 0, leaving "1b"; '1' moves i5 to 1; 'b' deletes index 1,
     * returning "1".
     */
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        beginFilter();
        SpannableStringBuilder spannableStringBuilder = null;
        int i5 = 0;
        for (int i6 = 0; i6 < i3; i6++) {
            char charAt = spanned.charAt(i6);
            if (!isAllowed(charAt)) {
                onRejected(charAt);
            }
        }
        int i7 = i;
        while (i7 < i2) {
            char charAt2 = charSequence.charAt(i7);
            if (isAllowed(charAt2)) {
                i5++;
            } else {
                if (this.keepRejected) {
                    i5++;
                } else {
                    if (spannableStringBuilder == null) {
                        spannableStringBuilder = new SpannableStringBuilder(charSequence, i, i2);
                        i5 = i7 - i;
                    }
                    spannableStringBuilder.delete(i5, i5 + 1);
                }
                onRejected(charAt2);
            }
            i7++;
        }
        for (int i8 = i4; i8 < spanned.length(); i8++) {
            char charAt3 = spanned.charAt(i8);
            if (!isAllowed(charAt3)) {
                onRejected(charAt3);
            }
        }
        endFilter();
        return spannableStringBuilder;
    }

}
