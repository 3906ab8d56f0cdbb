/*
 * Keeps a collapsed cursor pinned to the end of the text, while selections that span a range are
 * left alone.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a caret moves: in "abc", a tap after "a" gives 1,1 and is reset to 3, while a drag
        // selection 0,2 stays as it is.
        if(selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
