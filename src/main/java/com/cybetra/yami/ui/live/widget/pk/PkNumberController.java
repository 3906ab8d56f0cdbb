package com.cybetra.yami.ui.live.widget.pk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Plays the "+number" pop on a PkNumberView: it rises and fades out, then hides. The callback is
 * paused while one plays, so PkNumberAnimator shows the next queued number only after it.
 */
public class PkNumberController extends AnimatorListenerAdapter {

    public interface Callback {
        void onPause();

        void onResume();
    }

    private final View view;
    private Callback callback;
    private AnimatorSet set;

    public PkNumberController(View view) {
        this.view = view;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        if (callback != null) {
            callback.onPause();
        }
        view.setVisibility(View.VISIBLE);
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0f, -60f),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        set.setDuration(1200L);
        set.addListener(this);
        set.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        if (callback != null) {
            callback.onResume();
        }
    }

    public void release() {
        callback = null;
        if (set != null) {
            set.cancel();
            set = null;
        }
    }
}
