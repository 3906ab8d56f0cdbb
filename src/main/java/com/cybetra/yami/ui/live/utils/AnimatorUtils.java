package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Animators of the room's floating entries (rank banner, flower, contests) and text measuring.
 */
public class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Slides a box of aimWidth, laid out aimLeft from the left, in from the right edge.
     */
    public static ObjectAnimator createSlideInAnimator(View view, int aimWidth, int aimLeft) {
        return ObjectAnimator.ofFloat(view, "translationX", aimLeft + aimWidth, 0f).setDuration(500);
    }

    /**
     * Grows and shrinks the view without end, until cancelled.
     */
    public static ObjectAnimator createPulseAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /**
     * Dims and lights the view without end, until cancelled.
     */
    public static ObjectAnimator createShineAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    public static ObjectAnimator createSlideAnimator(View view) {
        return ObjectAnimator.ofInt(view, "scrollX", 250).setDuration(500);
    }

    public static ObjectAnimator createShowAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300);
    }

    public static ObjectAnimator createHideAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(300);
    }

    /**
     * Width in px of the view's whole text in one line.
     */
    public static int getTextWidth(TextView textView) {
        return (int) textView.getPaint().measureText(textView.getText().toString());
    }

    /**
     * Turns hide away about the x axis, then turns show in, over duration ms in all.
     */
    public static void flip(View show, View hide, long duration) {
        ObjectAnimator out = ObjectAnimator.ofFloat(hide, "rotationX", 0f, 90f).setDuration(duration / 2);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide.setVisibility(View.GONE);
                hide.setRotationX(0f);
                show.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(show, "rotationX", -90f, 0f).setDuration(duration / 2).start();
            }
        });
        out.start();
    }

    /**
     * Moves the view by deltaX, deltaY from where it stands, and scales it to scale on the way; a
     * scale of 0 leaves its size (the CP mode's ranking moves its team boxes so).
     */
    public static ObjectAnimator translateAndScale(View view, int deltaX, int deltaY, float scale, long duration) {
        PropertyValuesHolder x = PropertyValuesHolder.ofFloat("translationX", view.getTranslationX(), view.getTranslationX() + deltaX);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat("translationY", view.getTranslationY(), view.getTranslationY() + deltaY);
        ObjectAnimator animator;
        if (scale > 0f) {
            animator = ObjectAnimator.ofPropertyValuesHolder(view, x, y,
                    PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), scale),
                    PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), scale));
        } else {
            animator = ObjectAnimator.ofPropertyValuesHolder(view, x, y);
        }
        animator.setDuration(duration);
        return animator;
    }
}
