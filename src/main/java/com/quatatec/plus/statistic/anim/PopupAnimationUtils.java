package com.quatatec.plus.statistic.anim;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Enter and exit animations for popups.
 */
public class PopupAnimationUtils {

    private static final int DEFAULT_DURATION = 300;

    /**
     * A vertical slide; fromY and toY are fractions of the popup's own height.
     */
    public static Animation createAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /**
     * A fade in (show) or fade out.
     */
    public static Animation createDefaultAnimation(boolean show) {
        Animation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }
}
