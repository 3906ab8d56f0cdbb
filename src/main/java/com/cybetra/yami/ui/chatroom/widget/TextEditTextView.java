/*
 * An EditText that tells a KeyBoardHideListener when the back key is released, seeing the key
 * before the input method handles it; in every other case it behaves like a plain EditText.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;

@SuppressLint("AppCompatCustomView")
public class TextEditTextView extends EditText {
    KeyBoardHideListener keyBoardHideListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Logs the action of every key seen before the input method.
        LogUtils.d(new Object[]{"setOnKeyBoardHideListener etEventName onKeyPreIme   " + event.getAction()});

        // Action 1 is KeyEvent.ACTION_UP, so only the release of back triggers the callback. The
        // listener must already be set, because it is called without a null check.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
            super.onKeyPreIme(keyCode, event);

            keyBoardHideListener.onKeyBoardHide(keyCode, event);
            // Returning false leaves the event unconsumed, so the input method still handles back
            // and can close the keyboard.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }


    public void setOnKeyBoardHideListener(KeyBoardHideListener listener) {
        this.keyBoardHideListener = listener;
    }

    /**
     * Receives the key code and the event of the back release.
     */
    public interface KeyBoardHideListener {
        void onKeyBoardHide(int keyCode, KeyEvent event);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
