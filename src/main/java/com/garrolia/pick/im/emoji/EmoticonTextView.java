package com.garrolia.pick.im.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text that may hold emojis; the emojis are unicode text, drawn by the platform font. */
public class EmoticonTextView extends AppCompatTextView {

    public EmoticonTextView(Context context) {
        super(context);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
