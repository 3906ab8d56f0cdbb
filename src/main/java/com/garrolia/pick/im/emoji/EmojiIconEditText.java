package com.garrolia.pick.im.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An input that takes emojis from the emoji panel (see {@link EmojiInputHelper}). */
public class EmojiIconEditText extends AppCompatEditText {

    public EmojiIconEditText(Context context) {
        super(context);
    }

    public EmojiIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
