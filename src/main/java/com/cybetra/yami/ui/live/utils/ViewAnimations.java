/*
 * Static helpers for live-room view effects. They cover a one-shot gift pop-up, a sliding
 * RelativeLayout banner, a two-half Y-axis flip between two views, and width measurement. The
 * banner factories return unstarted scrollX or alpha animators with nested listeners attached that
 * set visibility at start or end, so callers only start them. playGiftAnimation and
 * playFlipAnimation start their animations themselves.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatec.plus.statistic.util5.ImageLoader;

public class ViewAnimations {

    /**
     * Grows from 0.48x to 1.85x while fading in and rising 182 px (246 ms), then settles to 1.4x
     * (123 ms), bounces to 1.7x (164 ms) and settles to 1.5x (164 ms), ending at 697 ms. The
     * fade-out waits for both the last step and a 1193 ms delay counted from the set's start, so
     * it begins at 1193 ms and ends at 1603 ms.
     */
    public static void playGiftAnimation(final ImageView giftView, String url) {
        if (giftView == null) {
            return;
        }
        ImageLoader.load(giftView, url);
        giftView.setVisibility(View.VISIBLE);
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(giftView,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder
                        .ofFloat("translationY", 0f, -182f),
                PropertyValuesHolder.ofFloat("scaleX", 0.48f, 1.85f),
                PropertyValuesHolder.ofFloat("scaleY", 0.48f, 1.85f)).setDuration(246);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(giftView,
                PropertyValuesHolder.ofFloat("scaleX", 1.85f, 1.4f),
                PropertyValuesHolder.ofFloat("scaleY", 1.85f, 1.4f)).setDuration(123);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(giftView,
                PropertyValuesHolder.ofFloat("scaleX", 1.4f, 1.7f),
                PropertyValuesHolder.ofFloat("scaleY", 1.4f, 1.7f)).setDuration(164);
        ObjectAnimator animator4 = ObjectAnimator.ofPropertyValuesHolder(giftView,
                PropertyValuesHolder.ofFloat("scaleX", 1.7f, 1.5f),
                PropertyValuesHolder.ofFloat("scaleY", 1.7f, 1.5f)).setDuration(164);

        ObjectAnimator animator5 = ObjectAnimator.ofPropertyValuesHolder(giftView,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationY", -182f, -282f)
        ).setDuration(410);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set interpolator replaces each child's default easing, so every stage moves at a
        // constant rate.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(animator2).after(animator1);
        animatorSet.play(animator3).after(animator2);
        animatorSet.play(animator4).after(animator3);
        animatorSet.play(animator5).after(1193L).after(animator4);
        animatorSet.start();
    }


    public static ObjectAnimator createSlideBackAnimator(RelativeLayout animView) {
        // Jumps from scrollX 250 back to 0 in 1 ms and makes the view visible as it starts, so the
        // view snaps back into place.
        ObjectAnimator anim = ObjectAnimator.ofInt(animView, "scrollX", 250, 0).setDuration(1);
        anim.addListener(new SlideBackListener(animView));
        return anim;
    }

    public static ObjectAnimator createSlideOutAnimator(RelativeLayout animView) {
        // Only an end value is given, so the slide starts from whatever scrollX the view has when
        // the animator starts.
        ObjectAnimator anim = ObjectAnimator.ofInt(animView, "scrollX", 250).setDuration(500);
        anim.addListener(new SlideOutListener(animView));
        return anim;
    }

    public static ObjectAnimator createResetScrollAnimator(RelativeLayout animView) {
        return ObjectAnimator.ofInt(animView, "scrollX", 0).setDuration(1);
    }

    public static ObjectAnimator createFadeOutAnimator(RelativeLayout animView) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0f).setDuration(1000);
        anim.addListener(new FadeOutListener(animView));
        return anim;
    }

    /**
     * Same 500 ms slide as createSlideOutAnimator, but the view is set to GONE at the end instead
     * of being shown at the start.
     */
    public static ObjectAnimator createSlideOutWithHideAnimator(RelativeLayout animView) {
        ObjectAnimator anim = ObjectAnimator.ofInt(animView, "scrollX", 250).setDuration(500);
        anim.addListener(new SlideOutHideListener(animView));
        return anim;
    }

    public static ObjectAnimator createScrollAnimator(RelativeLayout animView, int deviceWidth, int scrollDistance) {
        // A negative scrollX shifts content right. With deviceWidth 1080 and scrollDistance 250,
        // the content starts 1080 px off the right edge and ends shifted 250 px left over one
        // second.
        return ObjectAnimator.ofInt(animView, "scrollX", -deviceWidth, scrollDistance).setDuration(1000);
    }

    public static void playFlipAnimation(View flipFrom, View flipTo, long duration, boolean resetAfterEnd) {
        // The front turns from 0 to 90 degrees (edge-on) and the back from -90 to 0, so the two
        // halves read as one continuous turn; the second animator is only started by
        // FlipAnimationListener.
        ObjectAnimator alphaFrom = ObjectAnimator.ofFloat(flipFrom, "rotationY", 0f, 90f);
        ObjectAnimator alphaTo = ObjectAnimator.ofFloat(flipTo, "rotationY", -90f, 0f);
        alphaFrom.addListener(new FlipAnimationListener(resetAfterEnd, flipFrom, flipTo, alphaTo, duration));
        // Both halves use the same duration, so a full flip takes twice that duration.
        alphaFrom.setDuration(duration).start();
    }


    public static int measureViewWidth(View view) {
        // UNSPECIFIED specs let the view report its natural width, regardless of any parent
        // constraint.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /** Shows the view as it slides back in. */
    static class SlideBackListener extends AnimatorListenerAdapter {
        final View view;

        SlideBackListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Slides out part way; the view stays visible with its edge showing. */
    static class SlideOutListener extends SlideBackListener {
        /**
         * Inherits only the start hook, so it just ensures the view is visible when the slide
         * begins.
         */
        SlideOutListener(View view) {
            super(view);
        }
    }

    /** Hides the view once it has slid out. */
    static class SlideOutHideListener extends AnimatorListenerAdapter {
        final View view;

        SlideOutHideListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
        }
    }

    /** Hides the view after the fade and restores its alpha for the next show. */
    static class FadeOutListener extends SlideOutHideListener {
        FadeOutListener(View view) {
            super(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The view is set to GONE before alpha goes back to 1, so the reset cannot flash it
            // back on screen.
            super.onAnimationEnd(animation);
            view.setAlpha(1f);
        }
    }
}
