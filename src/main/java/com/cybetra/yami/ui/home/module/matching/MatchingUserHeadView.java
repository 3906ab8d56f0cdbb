/*
 * Draws one pulsing avatar bubble that cycles through heads from a MatchingRandomUserHeadModel.
 * layoutHead sizes and positions the bubble, insets the image and starts an endless 4-second
 * scale-and-fade loop. On each loop repeat a listener swaps in the next head from the model.
 * setHeadModel shows a first head at once, and cancelAnimations stops the loop and drops every
 * animator reference.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;

import java.lang.ref.WeakReference;

/**
 * @description:随机头像layout
 */
public class MatchingUserHeadView extends RelativeLayout {

    private View rootView;
    private RadiusImageView headImage;
    private MatchingRandomUserHeadModel headModel;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator alphaAnimator;
    private AnimatorSet animatorSet;
    private Context context;

    public MatchingUserHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_matching_head, this);
        headImage = rootView.findViewById(R.id.img_head);
    }

    private void updateHeadImage() {
        // A null model or a null entry leaves the current image unchanged; an empty URL falls back
        // to the entry's placeholder resource.
        if (headModel == null) {
            return;
        }
        HeadImageInfo headImageInfo = headModel.nextHead();
        if (headImageInfo != null) {
            if (!TextUtils.isEmpty(headImageInfo.avatarUrl)) {
                ImageLoader.loadResized(headImage, headImageInfo.avatarUrl, R.mipmap.icon_man, R.mipmap.icon_man, 160);
            } else {
                headImage.setImageResource(headImageInfo.placeholderRes);
            }
        }
    }

    private void setAnim(View v) {
        // Keyframes are spread evenly over each cycle: the bubble grows from half to full size,
        // holds, then shrinks back while alpha fades in, holds and fades out. The head swap at
        // each repeat therefore happens while the bubble is small and fully transparent.
        scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 0.5f, 1.0f, 1.0f, 0.5f);
        scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 0.5f, 1.0f, 1.0f, 0.5f);
        alphaAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f, 1f, 0f);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        // The set's duration is applied to all three animators, so each cycle lasts 4000 ms and
        // the three repeat in step.
        animatorSet.setDuration(4000);

        // nextHead is taken here for the first repeat; each scaleX repeat shows that head and then
        // takes the next one. The listener is only added if a model was set before layoutHead.
        if (headModel != null) {
            HeadImageRefreshListener refreshListener = new HeadImageRefreshListener(headModel.nextHead(), headImage);
            refreshListener.model = headModel;
            scaleXAnimator.addListener(refreshListener);
        }

        animatorSet.start();
    }

    /**
     * Positions the bubble by top-left margins inside a size-by-size box; each call builds and
     * starts a new animator set.
     */
    public void layoutHead(int leftMargin, int topMargin, int size) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(size, size);
        layoutParam.setMargins(leftMargin, topMargin, 0, 0);
        layoutParam.width = size;
        layoutParam.height = size;
        this.setLayoutParams(layoutParam);
        // The cast requires headImage's parent in view_matching_head to be a RelativeLayout.
        RelativeLayout.LayoutParams headLayoutParam = (LayoutParams) headImage.getLayoutParams();
        // Insets the image 12% on each side: a size of 200 gives a margin of 24 and a 152 px
        // image.
        int margin = (int) (size * 0.12);
        headLayoutParam.setMargins(margin, margin, margin, margin);
        headImage.setLayoutParams(headLayoutParam);
        setAnim(this);
    }

    public void setHeadModel(MatchingRandomUserHeadModel model) {
        // Each call consumes one head from the model immediately.
        headModel = model;
        updateHeadImage();
    }

    /**
     * Holds the head to show at the next repeat and advances it from the model afterwards, keeping
     * the image view only weakly.
     */
    private static class HeadImageRefreshListener implements Animator.AnimatorListener {

        private HeadImageInfo headImage;
        private MatchingRandomUserHeadModel model;
        private WeakReference<RadiusImageView> imageRef;


        public HeadImageRefreshListener(HeadImageInfo headImage, RadiusImageView imageView) {
            this.headImage = headImage;
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // If no head is held or the image view has been collected, nothing is drawn, but the
            // model below still advances.
            if (headImage != null && imageRef != null && imageRef.get() != null) {
                if (!TextUtils.isEmpty(headImage.avatarUrl)) {
                    ImageLoader.loadResized(imageRef.get(), headImage.avatarUrl, R.mipmap.icon_man, R.mipmap.icon_man, 160);
                } else {
                    imageRef.get().setImageResource(headImage.placeholderRes);
                }
            }
            if (model != null) {
                headImage = model.nextHead();
            }
        }
    }

    /**
     * Cancels and detaches the set and each child animator, which also releases the refresh
     * listener and its model; a later layoutHead starts a fresh loop.
     */
    public void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }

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
