/*
 * Draws the matching radar: the user's avatar in the centre, a pulsing wave, a progress ring, and
 * stranger heads and dots placed on circles around a centre point. startMatching adds three heads
 * one after another and starts the ring and the wave. stopMatching removes the heads, drops
 * pending posts and shows the static background again. release tears down every animator. All
 * heads and dots go into dotContainer, placed by calculatePosition from an angle and a radius.
 * Heads take their images from one shared MatchingRandomUserHeadModel, which setGender and
 * setUserHead configure.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchingAnimView extends RelativeLayout {

    SVGAImageView waveImage;
    DynamicImageView avatarView;
    ImageView progressImage, waveView, bgImage;
    RelativeLayout dotContainer;
    private View contentView;
    /**
     * centerX, centerY and verticalOffset are read by calculatePosition but never written in this
     * class, so they stay 0 until something assigns them.
     */
    int centerX;
    int centerY;
    /**
     * Ring radii in pixels: heads at 20° and 235° use radiusSmall (112dp), and the head at 125°
     * uses radiusLarge (155dp).
     */
    int radiusLarge;
    int radiusSmall;
    int verticalOffset;
    SVGAPlayUtil svgaPlayUtil;
    /**
     * Null until the first addUserHead; releaseUserHeads resets it to null, and addUserHead
     * creates it again on demand.
     */
    private ArrayList<MatchingUserHeadView> userHeadViews;
    private Handler handler;
    Context context;
    Animation progressAnimation;
    private MatchingRandomUserHeadModel randomHeadModel;
    /**
     * Attached only to dots created by addDot here; dots built by MatchingDefeatedView get no
     * listener.
     */
    private MatchingDotView.OnDotClickListener dotClickListener = new MatchingAnimDotListener(this);
    private ObjectAnimator scaleXAnimator, scaleYAnimator, alphaAnimator;
    private AnimatorSet animatorSet;

    public MatchingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        randomHeadModel = new MatchingRandomUserHeadModel();
        initViews();
    }

    private void initViews() {
        // Because this view is passed as the root, the layout's children are attached to this view
        // and contentView is this view itself.
        contentView = LayoutInflater.from(this.context).inflate(R.layout.view_matching_anim, this);

        dotContainer = (RelativeLayout) contentView.findViewById(R.id.rl_root);
        waveImage = (SVGAImageView) contentView.findViewById(R.id.image_wave);
        // The avatar id comes from com.huancai.shuangyu.R, while the other ids come from
        // com.cybetra.yami.R.
        avatarView = (DynamicImageView) contentView.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
        progressImage = (ImageView) contentView.findViewById(R.id.img_matching_progress);
        waveView = (ImageView) contentView.findViewById(R.id.view_wave);
        bgImage = (ImageView) contentView.findViewById(R.id.img_matching_bg);
        radiusLarge = DensityUtils.dp2px(this.context, 155);
        radiusSmall = DensityUtils.dp2px(this.context, 112);

        svgaPlayUtil = new SVGAPlayUtil(this.context, waveImage);

        waveImage.getViewTreeObserver().addOnGlobalLayoutListener(new MatchingAnimLayoutListener(this));

        avatarView.loadImage(AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
    }

    // Picks a random angle in degrees that lies inside one of the allowed sectors
    final int getRandomAngle() {
        // The cast gives 0..359. The open ranges accept 41–104, 146–204 and 256–359, which is 227
        // of the 360 values, so about 63% of draws return at once. A rejected draw such as 120
        // recurses and draws again.
        int result = (int) (Math.random() * 360 + 0);
        if ((result > 40 && result < 105) || (result > 145 && result < 205) || (result > 255 && result < 360)) {
            return result;
        } else {
            return getRandomAngle();
        }
    }

    private void releaseUserHeads() {
        if (userHeadViews != null && !userHeadViews.isEmpty()) {
            for (MatchingUserHeadView userHeadView : userHeadViews) {
                // Each head's animations are stopped before the list is dropped; the head views
                // are not removed from dotContainer here, which is why clearHeads removes them
                // first.
                userHeadView.cancelAnimations();
            }
            userHeadViews.clear();
            userHeadViews = null;
        }

    }

    private void setAnim(View view) {
        // A previous pulse is cancelled first, so a second startMatching doesn't run two sets on
        // the same view.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.0f);
        // Each cycle grows the view from 20% to full scale while alpha goes 1 → 0.8 → 0.9 → 0, so
        // the wave fades as it expands.
        alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.8f, .9f, 0f);
        // The pulse repeats until release() cancels it.
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        // Setting the duration on the set applies it to all three children, which keeps their
        // cycles in step at 3000 ms.
        animatorSet.setDuration(3000);
        animatorSet.start();

    }


    public List<MatchingPoint> getDotAngle() {
        // Only MatchingDotView children are reported, in child order; x holds the dot's angle and
        // y its image resource id, which MatchingDefeatedView.setDot reads back.
        List<MatchingPoint> angles = new ArrayList<>();
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            if (dotContainer.getChildAt(i) instanceof MatchingDotView) {
                MatchingDotView targetView = (MatchingDotView) dotContainer.getChildAt(i);
                angles.add(new MatchingPoint(targetView.getAngle(), targetView.getResourceId()));
            }
        }
        return angles;
    }


    public void setGender(MatchingRandomUserHeadModel.Gender gender) {
        randomHeadModel.setGender(gender);
    }

    public void setUserHead(List<String> urlList) {
        //头像
        randomHeadModel.setUserHeadUrls(urlList);
    }

    public void clearHeads() {

        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            if (dotContainer.getChildAt(i) instanceof MatchingUserHeadView) {
                dotContainer.removeViewAt(i);
                // removeViewAt shifts the next child into index i, so i-- tests that index again.
                // Example: heads at 3 and 4; removing 3 moves the second head to 3, which is
                // checked next.
                i--;
            }
        }
        releaseUserHeads();
    }

    public void startMatching() {
        // Heads appear at 0, 500 and 1000 ms at angles 20°, 125° and 235°; sizes 150 and 200 are
        // pixels, because calculatePosition uses them unconverted.
        addUserHead(150, 20, radiusSmall);

        // One Handler, bound to the calling thread's Looper, is reused so that stopMatching and
        // release can remove every pending head post at once.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(() -> addUserHead(200, 125, radiusLarge), 500);

        handler.postDelayed(() -> addUserHead(150, 235, radiusSmall), 1000);
        progressAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_matching_progress);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator makes the ring animation advance at a constant rate.
        progressAnimation.setInterpolator(lin);
        progressImage.setVisibility(VISIBLE);
        progressImage.startAnimation(progressAnimation);
        bgImage.setVisibility(GONE);
        waveView.setVisibility(VISIBLE);
        setAnim(waveView);
    }

    public void stopMatching() {
        progressAnimation.cancel();
        if (handler != null) {
            // Removing all callbacks drops the 500 ms and 1000 ms head posts that haven't fired
            // yet, so no head appears after the stop.
            handler.removeCallbacksAndMessages(null);
        }
        clearHeads();
        waveView.setVisibility(INVISIBLE);
        progressImage.setVisibility(GONE);
        bgImage.setVisibility(VISIBLE);
    }

    final void addDot(int size, int angle, int radius, int resourceId) {
        int[] position = calculatePosition(size, angle, radius);

        MatchingDotView dotView = new MatchingDotView(context);
        dotView.setClickListener(dotClickListener);
        // layoutDot stores the angle and resource id that getDotAngle reports later.
        View targetView = dotView.layoutDot(position[0], position[1], size, radius, resourceId, angle);
        dotContainer.addView(targetView);

    }


    private void addUserHead(int size, int angle, int radius) {
        if (userHeadViews == null) {
            userHeadViews = new ArrayList<>();
        }
        int[] pos = calculatePosition(size, angle, radius);

        MatchingUserHeadView userHeadView = new MatchingUserHeadView(context);

        userHeadView.layoutHead(pos[0], pos[1], size);
        userHeadView.setHeadModel(randomHeadModel);
        userHeadViews.add(userHeadView);
        dotContainer.addView(userHeadView);

    }


    // Converts a point on the circle around the center into top-left margins for a view of the given size
    private int[] calculatePosition(int size, int angle, int radius) {
        // Screen y grows downward, so at 90° sin is 1 and y = centerY + radius. Example with
        // centerX 500, centerY 400, verticalOffset 0, size 150, radius 300 and angle 0: posX = 500
        // + 300 − 75 = 725 and posY = 400 − 75 + dp2px(45).
        float rotation = (float) Math.toRadians(angle);
        int y = (int) (centerY + Math.sin(rotation) * radius);
        int posX = (int) (centerX + radius * Math.cos(rotation)) - (size / 2);
        int posY = y - verticalOffset - (size / 2) + DensityUtils.dp2px(context, 45);
        return new int[]{posX, posY};
    }


    public void release() {
        // Head animations, pending posts and the wave pulse all stop here; each animator also
        // loses its listeners and is set to null.
        releaseUserHeads();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }

        // The three child animators are referenced separately from the set, so each is cancelled
        // and cleared on its own.
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator.removeAllListeners();
            scaleXAnimator.removeAllUpdateListeners();
            scaleXAnimator = null;
        }

        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator.removeAllListeners();
            scaleYAnimator.removeAllUpdateListeners();
            scaleYAnimator = null;
        }

        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator = null;
        }
    }
}
