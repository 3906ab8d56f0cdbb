/*
 * Small static view helpers: a font setter that keeps the current typeface if the asset cannot be
 * loaded, a screen rectangle that takes scale into account, and fade-in and scale animations.
 */
package com.quatatec.plus.statistic.bombcat3;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.widget.TextView;

public class ViewUtils {

    public static void setCustomFont(TextView textView) {
        Typeface typeface = null ;
        try {
            // Any load failure is swallowed; typeface stays null and the text view keeps its
            // current font.
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/YouSheBiaoTiHei.otf");
        } catch (Exception e) {
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * 获取屏幕上的rect
     */
    public static Rect getScreenRect(View view) {
        if (view == null) {
            return null;
        }
        Rect rect = new Rect();
        int[] positionView = new int[2];
        view.getLocationOnScreen(positionView);
        rect.left = positionView[0];
        rect.top = positionView[1];
        // Size is width times scale, truncated: at screen (100, 200) with width 33 and scaleX 1.5,
        // right is 100 + 49 = 149.
        rect.right = rect.left + (int) (view.getWidth() * view.getScaleX());
        rect.bottom = rect.top + (int) (view.getHeight() * view.getScaleY());
        return rect;
    }

    public static void fadeIn(View view, int durationInMillis) {
        fadeIn(view, durationInMillis, null);
    }

    /**
     * The listener may be null; the alpha runs from fully transparent to opaque over the given
     * duration.
     */
    public static void fadeIn(View view, int durationInMillis, Animation.AnimationListener animationListener) {
        Animation fadeAnimation = new AlphaAnimation(0f, 1f);
        fadeAnimation.setDuration(durationInMillis);
        fadeAnimation.setAnimationListener(animationListener);
        view.startAnimation(fadeAnimation);
    }

    /**
     * 视图缩放动画
     */
    public static void scaleView(View view, float scale, int durationInMillis) {
        // Scale is absolute, not relative to the current one; the anticipate interpolator first
        // moves slightly the opposite way before reaching the target.
        ViewPropertyAnimator animation = view.animate()
                .scaleX(scale).scaleY(scale)
                .setDuration(durationInMillis)
                .setInterpolator(new AnticipateInterpolator());
        animation.start();
    }
}
