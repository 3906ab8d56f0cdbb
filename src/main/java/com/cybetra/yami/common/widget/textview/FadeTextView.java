package com.cybetra.yami.common.widget.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text fading in (NewUserIntoRoomDialog's self-introduction): the text is set, its alpha
 * goes from 0 to 1 over the given time, then the callback runs.
 */
public class FadeTextView extends AppCompatTextView {

    public FadeTextView(Context context) {
        super(context);
    }

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startFadeInAnimation(CharSequence text, Runnable onEnd, int duration) {
        animate().setListener(null);
        animate().cancel();
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        }).start();
    }
}
