package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The combo button's bounce on a wish panel: its progress starts again and shows.
 */
class ProgressAnimListener extends AnimatorListenerAdapter {
    final CircleNumberProgress progress;

    ProgressAnimListener(Fragment f, CircleNumberProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        progress.start();
        progress.setVisibility(View.VISIBLE);
    }
}
