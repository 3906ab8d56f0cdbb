/*
 * EditText whose input connection filters keyboard input so that only characters in the U+4E00 to
 * U+9FA5 part of the CJK Unified Ideographs block are kept. onCreateInputConnection wraps the
 * standard connection in ChineseInputConnection. That wrapper refuses commits that do not match
 * and discards non-matching composing text when composition ends. Key events, and text set from
 * code, are not checked by the wrapper.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import android.annotation.SuppressLint;

@SuppressLint("AppCompatCustomView")
public class InputChineseEditText extends EditText {
    public InputChineseEditText(Context context) {
        super(context);
    }

    class ChineseInputConnection extends InputConnectionWrapper implements InputConnection {


        public ChineseInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // The whole commit is refused if any character falls outside the range. An empty
            // commit fails too, because the pattern needs at least one character. For example, 你好
            // is committed but 你a is dropped entirely.
            String temp = text.toString();
            String limit = "[\u4e00-\u9fa5]+";
            if (!temp.matches(limit)) {
                return false;
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean finishComposingText() {
            Editable editable = InputChineseEditText.this.getText();
            int start = BaseInputConnection.getComposingSpanStart(editable);
            int end = BaseInputConnection.getComposingSpanEnd(editable);
            // start is -1 when nothing is composing. Otherwise, leftover composing text such as
            // typed Latin letters is replaced with empty text, so it is not kept once composition
            // finishes.
            if (start >= 0 && end > start
                    && !editable.subSequence(start, end).toString().matches("[\u4e00-\u9fa5]+")) {
                super.setComposingText("", 1);
            }
            return super.finishComposingText();
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Passing false for mutable means setTarget cannot later swap the wrapped connection.
        return new ChineseInputConnection(connection, false);
    }


    public InputChineseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputChineseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
