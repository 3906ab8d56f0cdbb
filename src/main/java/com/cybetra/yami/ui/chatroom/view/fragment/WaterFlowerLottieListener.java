/*
 * Lottie result listener that puts a loaded composition into the water-flower fragment's animation
 * view, points its image assets at the fragment's path plus "images", and starts it looping
 * without end. Nothing happens if the view reference is already null when the result arrives.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

class WaterFlowerLottieListener implements LottieListener<LottieComposition> {
    final WaterFlowerGameFragment waterFlowerFragment;

    WaterFlowerLottieListener(WaterFlowerGameFragment fragment) {
        this.waterFlowerFragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.waterFlowerFragment.mLottieAnimationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setComposition(composition);
            // Plain string concatenation, so flowerLottiePath needs a trailing separator:
            // "flower/" gives "flower/images", while "flower" would give "flowerimages".
            this.waterFlowerFragment.mLottieAnimationView.setImageAssetsFolder(this.waterFlowerFragment.flowerLottiePath + "images");
            this.waterFlowerFragment.mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            this.waterFlowerFragment.mLottieAnimationView.playAnimation();
        }
    }
}
