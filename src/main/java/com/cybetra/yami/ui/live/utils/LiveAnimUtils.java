/*
 * Builds and often starts property animations for live-room views: pops, squashes, rotating
 * bursts, shrinks, slides and fades, all driven by ObjectAnimator and PropertyValuesHolder on
 * scale, alpha, rotation and translation. Some helpers only return an animator or AnimatorSet for
 * the caller to start or chain, while others start it themselves, so callers must check which kind
 * they use. The enter and exit helpers work as pairs. A short placement animator first jumps the
 * view to an offset, and delayed animators then scale and translate it back, with isPk choosing
 * the offsets and delays. It also hands image URLs to Glide with gift targets and background
 * targets.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

import java.util.List;

public class LiveAnimUtils {

    /**
     * Returns an unstarted translationX animator from fromX to toX, using the caller's duration in
     * milliseconds and interpolator.
     */
    public static ObjectAnimator translateXAnimator(View v, float fromX, float toX, int centerDuration, TimeInterpolator interpolator) {
        ObjectAnimator transX = ObjectAnimator.ofFloat(v, "translationX", new float[]{fromX, toX});
        transX.setInterpolator(interpolator);
        transX.setDuration(centerDuration);
        return transX;
    }


    /*************************************************动效*************************************************/
    /**
     * 放大弹出
     */
    public static ObjectAnimator popInAnimator(View targetView){
        // The scale runs from 0 to full size over 200 ms, while alpha dips to 0 at the midpoint
        // (100 ms) and returns to 1. The animator is not started here.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX",0f,1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 0f,1f);
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        ObjectAnimator objectAnimatorPop = ObjectAnimator.ofPropertyValuesHolder(targetView,holderX,holderY,holderAlpha).setDuration(200);
        return objectAnimatorPop;
    }

    /**
     * 弹性大小
     */
    public static ObjectAnimator startElasticPop(View v) {
        // Overshoots and undershoots: scale goes 1.3 to 0.7 to 1.0 across evenly spaced keyframes
        // in 300 ms, so it passes 0.7 at the halfway fraction. Unlike popInAnimator, it is started
        // before being returned.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1.3f, 0.7f, 1.0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1.3f, 0.7f, 1.0f);


        PropertyValuesHolder aph = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);

        ObjectAnimator pop = ObjectAnimator.ofPropertyValuesHolder(v, p1, p2,aph).setDuration(300);
        pop.start();

        return pop;
    }

    /**
     * 文字弹跳(不自动开始)
     */
    public static ObjectAnimator popTextAnimator(TextView textView) {
        // Same shape as startElasticPop but with a stronger bounce (1.7 to 0.8 to 1.0). It is
        // returned unstarted, as the Chinese doc says, so the caller controls timing.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1.7f, 0.8f, 1.0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1.7f, 0.8f, 1.0f);
        PropertyValuesHolder aph = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(textView, p1, p2, aph).setDuration(300);
    }

    /**
     * 缩放弹跳
     */
    public static void startSquash(View v) {
        // Starts immediately and returns nothing, so the caller cannot cancel or listen to it.
        // Scale goes 0.8 to 1.2 to 1.0 in 200 ms, reaching 1.2 at the midpoint fraction.
        int ANIM_DUR = 200;
        final float FROM_POP_X = 0.8f, FROM_POP_Y = 0.8f;
        final float SQUASH_X = 1.2f, SQUASH_Y = 1.2f;
        final float DEF_ORIGIN_X = 1.0f, DEF_ORIGIN_Y = 1.0f;
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", FROM_POP_X, SQUASH_X, DEF_ORIGIN_X);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", FROM_POP_Y, SQUASH_Y, DEF_ORIGIN_Y);
        ObjectAnimator pop = ObjectAnimator.ofPropertyValuesHolder(v, p1, p2).setDuration(ANIM_DUR);
        pop.start();
    }


    /**
     * 旋转放大出现
     */
    public static void playRotatingBurst(View v) {

        // Base step in milliseconds; the four stages below last 2x, 1x, 1x and 1.5x of it, which
        // is 160, 80, 80 and 120 ms, for 440 ms in total.
        int DURATION = 80;

        final float DEF_SCALE_X = 1.0f, DEF_SCALE_Y = 1.0f;
        final float ENLARGE_SCALE_X_1 = 0.25f, ENLARGE_SCALE_Y_1 = 0.25f;
        final float ENLARGE_SCALE_X_2 = 1.2f, ENLARGE_SCALE_Y_2 = 1.2f;
        final float ENLARGE_SCALE_X_3 = 1.1f, ENLARGE_SCALE_Y_3 = 1.1f;

        final float FROM_ROTATION_1 = -72.0f, TO_DEF_ROTATION_1 = -27f;

        // Stage 1 grows from quarter size to 1.2 while rotating from -72 to -27 degrees. Stage 2
        // settles to 1.0 and 0 degrees. Stages 3 and 4 add a small 1.0 to 1.1 to 1.0 bump with no
        // rotation.
        PropertyValuesHolder pSX1 = PropertyValuesHolder.ofFloat("scaleX", ENLARGE_SCALE_X_1, ENLARGE_SCALE_X_2);
        PropertyValuesHolder pSY1 = PropertyValuesHolder.ofFloat("scaleY", ENLARGE_SCALE_Y_1, ENLARGE_SCALE_Y_2);
        PropertyValuesHolder pR1 = PropertyValuesHolder.ofFloat("rotation", FROM_ROTATION_1, TO_DEF_ROTATION_1);
        PropertyValuesHolder pSX2 = PropertyValuesHolder.ofFloat("scaleX", ENLARGE_SCALE_X_2, DEF_SCALE_X);
        PropertyValuesHolder pSY2 = PropertyValuesHolder.ofFloat("scaleY", ENLARGE_SCALE_Y_2, DEF_SCALE_Y);
        PropertyValuesHolder pR2 = PropertyValuesHolder.ofFloat("rotation", TO_DEF_ROTATION_1, 0f);

        PropertyValuesHolder pSX3 = PropertyValuesHolder.ofFloat("scaleX", DEF_SCALE_X, ENLARGE_SCALE_X_3);
        PropertyValuesHolder pSY3 = PropertyValuesHolder.ofFloat("scaleY", DEF_SCALE_Y, ENLARGE_SCALE_Y_3);
        PropertyValuesHolder pSX4 = PropertyValuesHolder.ofFloat("scaleX", ENLARGE_SCALE_X_3, DEF_SCALE_X);
        PropertyValuesHolder pSY4 = PropertyValuesHolder.ofFloat("scaleY", ENLARGE_SCALE_Y_3, DEF_SCALE_Y);

        // Each stage starts at the value where the previous one ended, so running them in sequence
        // gives a continuous motion with no jumps.
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(v, pSX1, pSY1, pR1).setDuration(DURATION * 2);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(v, pSX2, pSY2, pR2).setDuration(DURATION);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(v, pSX3, pSY3).setDuration(DURATION);
        // 80 + (int)(80 * 0.5f) = 80 + 40 = 120 ms for the final settle.
        ObjectAnimator animator4 = ObjectAnimator.ofPropertyValuesHolder(v, pSX4, pSY4).setDuration(DURATION + (int) (DURATION * 0.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator1, animator2, animator3, animator4);
        animatorSet.start();
    }

    /**
     * 缩小消失
     */
    public static AnimatorSet createShrinkSet(View v) {
        // The three stages take 80, (int)(80 * 2.5f) = 200 and 80 / 2 = 40 ms, for 320 ms in
        // total. The view first swells to 1.3, falls to 0.78, then drops quickly to 0.3.
        int DURATION = 80;
        PropertyValuesHolder pSXEnlarge = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f);
        PropertyValuesHolder pSYEnlarge = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f);
        PropertyValuesHolder pSX1 = PropertyValuesHolder.ofFloat("scaleX", 1.3f, 0.78f);
        PropertyValuesHolder pSY1 = PropertyValuesHolder.ofFloat("scaleY", 1.3f, 0.78f);
        PropertyValuesHolder pSX2 = PropertyValuesHolder.ofFloat("scaleX", 0.78f, 0.3f);
        PropertyValuesHolder pSY2 = PropertyValuesHolder.ofFloat("scaleY", 0.78f, 0.3f);

        ObjectAnimator animator_enlarge = ObjectAnimator.ofPropertyValuesHolder(v, pSXEnlarge, pSYEnlarge).setDuration(DURATION);
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(v, pSX1, pSY1).setDuration((int) (DURATION * 2.5f));
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(v, pSX2, pSY2).setDuration(DURATION / 2);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator_enlarge, animator1, animator2);
        // Returned unstarted. The view is left at scale 0.3, so the caller must hide or reset it.
        return animatorSet;
    }

    /*************************************************进场*************************************************/
    /**
     * 水平迭加进场
     */
    public static ObjectAnimator slideInFromLeft(View v) {
        // The width is read when this is called. Before layout getWidth() is 0, which gives a
        // zero-length slide. For a 300 px view the slide runs from -300 to 0 over 400 ms,
        // decelerating.
        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(v, "translationX", (float) v.getWidth() * -1, 0f);
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(400);
        return slideInAnimator;
    }
    /**
     * Mirror of slideInFromLeft: it moves from 0 to minus the view's width over 400 ms and is
     * returned unstarted. The view stays off to the left afterwards.
     */
    public static ObjectAnimator slideOutToLeft(View v) {
        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(v, "translationX", 0f, (float) v.getWidth() * -1);
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(400);
        return slideInAnimator;
    }


    /**
     * 播放逐帧动画
     */
    public static AnimationDrawable startFrameAnimation(ImageView img) {
        // The cast throws ClassCastException when the drawable is some other type. A null drawable
        // passes the cast, skips the visibility change and start, and null is returned.
        AnimationDrawable anim = (AnimationDrawable) img.getDrawable();
        if (anim != null) {
            img.setVisibility(View.VISIBLE);
            anim.start();
        }
        return anim;
    }
    /**
     * Sets the given drawable as the background without starting it. Any image drawable set by src
     * is left as it is.
     */
    public static void setAnimationBackground(ImageView img, AnimationDrawable anim) {
        img.setBackground(anim);
    }


    /**
     * 加载SVGA图片
     */
    public static void loadSvgaImage(Activity activity, String url, SVGAImageView giftDisplay, RelativeLayout giftViewContainer, LinearLayout giftViewParent) {
        //给监听图片资源加载状态的回调
            GiftTarget target = new GiftTarget(giftDisplay, activity, giftViewParent, giftViewContainer);

        // Glide delivers the loaded resource to the GiftTarget built from the display view,
        // activity, parent and container, and the request is tied to the activity.
        Glide.with(activity).load(url)
                .into(target);
    }

    /**
     * Loads the URL through Glide into a ViewBackgroundTarget wrapping the view.
     */
    public static void loadImageForView(Context context, String url, View view) {
        Glide.with(context).load(url).into(new ViewBackgroundTarget(view));
    }

    /**
     * Same flow as loadSvgaImage, but the target keeps the fragment while Glide is scoped by the
     * fragment's context.
     */
    public static void loadSvgaForFragment(Fragment fragment, String url, SVGAImageView giftDisplay, RelativeLayout giftViewContainer, LinearLayout giftViewParent) {
        //给监听图片资源加载状态的回调
        FragmentGiftTarget target = new FragmentGiftTarget(giftDisplay, fragment, giftViewParent, giftViewContainer);

        Glide.with(fragment.getContext()).load(url).into(target);
    }
    /**
     * Same as loadSvgaImage, but it uses an ActivityGiftTarget instead of a GiftTarget.
     */
    public static void loadSvgaForActivity(Activity activity, String url, SVGAImageView giftDisplay, RelativeLayout giftViewContainer, LinearLayout giftViewParent) {
        //给监听图片资源加载状态的回调
        ActivityGiftTarget target = new ActivityGiftTarget(giftDisplay, activity, giftViewParent, giftViewContainer);

        Glide.with(activity).load(url).into(target);
    }

    /**
     * 入场动效
     */
    public static void playEnterAnimation(Context mContext, View mFlEnter, View mInViews, boolean isPk) {
        // The 10 ms placement animator jumps the view to its start offset (82 from dp2px in
        // translationY, plus the isPk-chosen second offset), then RevealOnEndListener receives the
        // end event for mFlEnter.
        int GIFT_RECEIVER_ANIM_DURATION = 10;
        ObjectAnimator animatorIn = ObjectAnimator.ofPropertyValuesHolder(mInViews,
                isPk ? PropertyValuesHolder.ofFloat("translationX", 0, DensityUtils.dp2px(mContext, 20)) : PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, -20)),
                PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, 82)))
                .setDuration(GIFT_RECEIVER_ANIM_DURATION);
        animatorIn.addListener(new RevealOnEndListener(mFlEnter));
        animatorIn.start();

        // The scale stages last 180 + 130 + 130 = 440 ms and go 0.39 to 1.15 to 0.9 to 1.0, each
        // starting where the last one ended.
        int GIFT_RECEIVER_ANIM_DURATION1 = 180;
        int GIFT_RECEIVER_ANIM_DURATION2 = 130;
        int GIFT_RECEIVER_ANIM_DURATION3 = 130;
        PropertyValuesHolder scaleXReveal1 = PropertyValuesHolder.ofFloat("scaleX", 0.39f, 1.15f);
        PropertyValuesHolder scaleYReveal1 = PropertyValuesHolder.ofFloat("scaleY", 0.39f, 1.15f);
        PropertyValuesHolder scaleXReveal2 = PropertyValuesHolder.ofFloat("scaleX", 1.15f, 0.9f);
        PropertyValuesHolder scaleYReveal2 = PropertyValuesHolder.ofFloat("scaleY", 1.15f, 0.9f);
        PropertyValuesHolder scaleXReveal3 = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f);
        PropertyValuesHolder scaleYReveal3 = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f);

        // These undo the offsets from the placement animator: the isPk-chosen holder returns to 0,
        // and translationY returns from dp2px(82) to 0.
        PropertyValuesHolder translateXReveal = isPk ? PropertyValuesHolder.ofFloat("translationX", DensityUtils.dp2px(mContext, 20), 0f) : PropertyValuesHolder.ofFloat("translationY", DensityUtils.dp2px(mContext, -20), 0f);
        PropertyValuesHolder translateYReveal = PropertyValuesHolder.ofFloat("translationY", DensityUtils.dp2px(mContext, 82), 0);

        // * ---------------- scale in ----------------
        ObjectAnimator scaleAnimator1 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal1, scaleYReveal1)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION1);
        ObjectAnimator scaleAnimator2 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal2, scaleYReveal2)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION2);
        ObjectAnimator scaleAnimator3 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal3, scaleYReveal3)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION3);

        // The translate-back runs 280 ms alongside the 440 ms scale sequence, so the view reaches
        // its resting position before the bounce ends.
        ObjectAnimator translateAnimatorX_Restore = ObjectAnimator.ofPropertyValuesHolder(mInViews, translateXReveal, translateYReveal)
                .setDuration(280);

        // * ---------------- play ----------------
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleAnimator1, scaleAnimator2,
                scaleAnimator3);
        // Both start delays (90 ms for PK, 130 ms otherwise) exceed the 10 ms placement animator,
        // so the offset is applied before the restore begins. Both animators share the same delay
        // so they stay in sync.
        if(isPk) {
            animatorSet.setStartDelay(90);
            animatorSet.start();
            translateAnimatorX_Restore.setStartDelay(90);
            translateAnimatorX_Restore.start();
        } else {
            animatorSet.setStartDelay(130);
            animatorSet.start();
            translateAnimatorX_Restore.setStartDelay(130);
            translateAnimatorX_Restore.start();

        }

    }

    /**
     * 缩小动画
     */
    public static void playShrinkOut(Context mContext, View mInViews, boolean isPk) {
        // A null context returns early because dp2px needs it to compute the offsets.
        if (mContext == null) {
            return;
        }
        PropertyValuesHolder scaleShrinkX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f);
        PropertyValuesHolder scaleShrinkY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.3f);

        // The exit moves the view down by dp2px(82) while shrinking to 0.3, the reverse of where
        // playEnterAnimation starts its reveal.
        PropertyValuesHolder translateYShrinkX = PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, 82));

        PropertyValuesHolder translateXY_Reset = PropertyValuesHolder.ofFloat("translationX", 0, DensityUtils.dp2px(mContext, 20));
        PropertyValuesHolder translateYX_Reset = PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, -20));

        ObjectAnimator animatorShrink = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleShrinkX, scaleShrinkY).setDuration(120);
        // isPk picks a horizontal shift of dp2px(20) over a vertical one of dp2px(-20), matching
        // the offsets used on enter. Only this animator carries the ViewVisibilityListener, and
        // both animators last 120 ms.
        ObjectAnimator animatorShrinkX = ObjectAnimator.ofPropertyValuesHolder(mInViews, isPk ? translateXY_Reset : translateYX_Reset, translateYShrinkX).setDuration(120);
        animatorShrinkX.addListener(new ViewVisibilityListener(mInViews));

        //缩小
        if (isPk) {
            animatorShrink.setStartDelay(80);
            animatorShrink.start();
            animatorShrinkX.setStartDelay(80);
            animatorShrinkX.start();
        } else {
            animatorShrink.start();
            animatorShrinkX.start();
        }
    }

    /**
     * 依次播放两个动画
     */
    public static AnimatorSet playChain(List<ObjectAnimator> viewOutParkShrink) {
        // Only indices 0 and 1 are used: a list shorter than two throws IndexOutOfBoundsException,
        // and extra items are ignored. The set is started and also returned for cancelling or
        // listening.
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(viewOutParkShrink.get(0)).before(viewOutParkShrink.get(1));
        animatorSet2.start();
        return animatorSet2;
    }

    /**
     * 缩小滑动
     */
    public static ObjectAnimator playShrinkSlide(Context mContext, View mInViews, boolean isPk) {
        // Shrinks to 0.3 while sliding right by dp2px(82) in 120 ms, the exit partner of
        // playSlideBounceIn.
        PropertyValuesHolder scaleShrinkX_Reset = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f);
        PropertyValuesHolder scaleShrinkY_Reset = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.3f);
        PropertyValuesHolder translateXShrinkX = PropertyValuesHolder.ofFloat("translationX", 0f, DensityUtils.dp2px(mContext, 82));

        // By value, the PK case moves translationY to dp2px(-20) and the other case to dp2px(20),
        // matching the vertical offsets playSlideBounceIn uses for each mode.
        PropertyValuesHolder translateXY_Reset = PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, 20));
        PropertyValuesHolder translateYX_Reset = PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, -20));

        ObjectAnimator animatorShrink_Reset = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleShrinkX_Reset, scaleShrinkY_Reset).setDuration(120);
        ObjectAnimator animatorShrinkX_Reset = ObjectAnimator.ofPropertyValuesHolder(mInViews, translateXShrinkX, isPk ?  translateYX_Reset : translateXY_Reset).setDuration(120);
        // The translate animator is returned, so a caller can attach further listeners to the one
        // that carries the NullSafeVisibilityListener.
        animatorShrinkX_Reset.addListener(new NullSafeVisibilityListener(mInViews));

        //缩小
        if (isPk) {
            animatorShrink_Reset.setStartDelay(240);
            animatorShrink_Reset.start();
            animatorShrinkX_Reset.setStartDelay(240);
            animatorShrinkX_Reset.start();
        } else {
            animatorShrink_Reset.setStartDelay(160);
            animatorShrink_Reset.start();
            animatorShrinkX_Reset.setStartDelay(160);
            animatorShrinkX_Reset.start();
        }
        return animatorShrinkX_Reset;
    }


    /**
     * 滑入弹跳动效
     */
    public static void playSlideBounceIn(Context mContext, View mFlEnter, View mInViews, boolean isPk) {
        // Horizontal variant of playEnterAnimation: the 10 ms placement moves the view right by
        // dp2px(82), and vertically by dp2px(-20) in PK mode or dp2px(20) otherwise.
        // ShowOnEndListener gets its end event for mFlEnter.
        int GIFT_RECEIVER_ANIM_DURATION = 10;
        // * ---------------- reveal ----------------
        ObjectAnimator animatorIn = ObjectAnimator.ofPropertyValuesHolder(mInViews,
                PropertyValuesHolder.ofFloat("translationX", 0, DensityUtils.dp2px(mContext, 82)),
                isPk ? PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, -20)) : PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dp2px(mContext, 20)))
                .setDuration(GIFT_RECEIVER_ANIM_DURATION);
        animatorIn.addListener(new ShowOnEndListener(mFlEnter));
        animatorIn.start();

        int GIFT_RECEIVER_ANIM_DURATION1 = 180;
        int GIFT_RECEIVER_ANIM_DURATION2 = 130;
        int GIFT_RECEIVER_ANIM_DURATION3 = 130;
        PropertyValuesHolder scaleXReveal1 = PropertyValuesHolder.ofFloat("scaleX", 0.39f, 1.15f);
        PropertyValuesHolder scaleYReveal1 = PropertyValuesHolder.ofFloat("scaleY", 0.39f, 1.15f);
        PropertyValuesHolder scaleXReveal2 = PropertyValuesHolder.ofFloat("scaleX", 1.15f, 0.9f);
        PropertyValuesHolder scaleYReveal2 = PropertyValuesHolder.ofFloat("scaleY", 1.15f, 0.9f);
        PropertyValuesHolder scaleXReveal3 = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f);
        PropertyValuesHolder scaleYReveal3 = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f);

        // Returns both offsets from the placement step to 0, using the same isPk choice as the
        // placement so the view ends where it started.
        PropertyValuesHolder translateXReveal = PropertyValuesHolder.ofFloat("translationX", DensityUtils.dp2px(mContext, 82), 0f);
        PropertyValuesHolder translateYReveal = PropertyValuesHolder.ofFloat("translationY", isPk ? DensityUtils.dp2px(mContext, -20) : DensityUtils.dp2px(mContext, 20), 0);

        // * ---------------- scale in ----------------
        ObjectAnimator scaleAnimator1 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal1, scaleYReveal1)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION1);
        ObjectAnimator scaleAnimator2 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal2, scaleYReveal2)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION2);
        ObjectAnimator scaleAnimator3 = ObjectAnimator.ofPropertyValuesHolder(mInViews, scaleXReveal3, scaleYReveal3)
                .setDuration(GIFT_RECEIVER_ANIM_DURATION3);


        ObjectAnimator translateAnimatorX_Restore = ObjectAnimator.ofPropertyValuesHolder(mInViews, translateXReveal, translateYReveal)
                .setDuration(280);

        // * ---------------- play ----------------
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleAnimator1, scaleAnimator2,
                scaleAnimator3);
        // Delays are 10 ms for PK and 50 ms otherwise. In PK mode the delay equals the 10 ms
        // placement duration, so the restore begins as the placement ends.
        if(isPk) {
            animatorSet.setStartDelay(10);
            animatorSet.start();
            translateAnimatorX_Restore.setStartDelay(10);
            translateAnimatorX_Restore.start();
        }else {
            animatorSet.setStartDelay(50);
            animatorSet.start();
            translateAnimatorX_Restore.setStartDelay(50);
            translateAnimatorX_Restore.start();
        }
    }

    /**
     * 两个视图同时弹出显示
     */
    public static AnimatorSet playPairPop(View view1, View view2) {
        // Both views are made visible first. Alpha starts at 0, so they do not flash at full
        // opacity before the animation's first frame.
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.2f, 1.0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.2f, 1.0f);
        PropertyValuesHolder aph = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);


        // Both animators reuse the same holders, so the two views follow identical curves: scale
        // 0.8 to 1.2 to 1.0 and fade in over 200 ms, played together.
        ObjectAnimator pop2 = ObjectAnimator.ofPropertyValuesHolder(view1, p1, p2, aph).setDuration(200);
        ObjectAnimator pop3 = ObjectAnimator.ofPropertyValuesHolder(view2, p1, p2, aph).setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(pop2).with(pop3);
        animatorSet.start();
        return animatorSet;
    }


    //进度条变大
    public static ObjectAnimator pulseProgress(CircleNumberProgress progressView) {
        // Scale goes 1.2 to 0.8 to 1.0 while alpha dips to 0 at the midpoint, over 180 ms.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.8f, 1.0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.8f, 1.0f);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(progressView, p1, p2, p3).setDuration(180);
        animator1.start();

        // The ProgressEndListener is attached to the returned, already started animator.
        animator1.addListener(new ProgressEndListener(progressView));
        return animator1;
    }

    /**
     * 纵向平移并淡出
     */
    public static ObjectAnimator createFadeSlide(View view, float startY, float endY, int duration, int startDelay) {
        // Both properties run over the same duration, so the view fades out fully as it reaches
        // endY. The animator is not started here.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationY", startY, endY),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }


    /**
     * 播放动画先后顺序(无需start()调用)
     */
    public static AnimatorSet playOrdered(ObjectAnimator mAnimatorBgSet,
                                          ObjectAnimator mAnimatorNumTran,
                                          ObjectAnimator mAnimatorNumScaleShow,
                                          ObjectAnimator mAnimatorNumScaleHide,
                                          ObjectAnimator mAnimatorRocketOff) {
        // Builds one chain: bg, then numTran, then scaleShow, then scaleHide, then rocketOff. Each
        // after() hangs on the previous node, so the five run strictly one after another, and the
        // set starts before returning.
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(mAnimatorBgSet).before(mAnimatorNumTran);
        animatorSet2.play(mAnimatorNumScaleShow).after(mAnimatorNumTran);
        animatorSet2.play(mAnimatorNumScaleHide).after(mAnimatorNumScaleShow);
        animatorSet2.play(mAnimatorRocketOff).after(mAnimatorNumScaleHide);
        animatorSet2.start();
        return animatorSet2;
    }


    /**
     * Orders only the first two animators in the list (it needs at least two) and returns the set
     * unstarted.
     */
    public static AnimatorSet createOrderedSet(List<ObjectAnimator> animList) {
        AnimatorSet set = new AnimatorSet();

        set.play(animList.get(0)).before(animList.get(1));
        return set;
    }





}
