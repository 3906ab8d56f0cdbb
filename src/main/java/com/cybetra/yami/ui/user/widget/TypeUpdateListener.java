package com.cybetra.yami.ui.user.widget;

import android.animation.ValueAnimator;

/**
 * Shows the characters up to the animator's index, one step at a time, and reports the end once
 * the last one is shown.
 */
class TypeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FadeInTextView view;

    TypeUpdateListener(FadeInTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int index = (int) animation.getAnimatedValue();
        if (index <= view.visibleIndex) {
            return;
        }
        for (int i = view.visibleIndex + 1; i <= index; i++) {
            view.shownText.append(view.charTexts[i]);
        }
        view.visibleIndex = index;
        view.setText((CharSequence) view.shownText.toString());
        if (index == view.charCount - 1 && view.listener != null) {
            view.listener.onFinish();
        }
    }
}
