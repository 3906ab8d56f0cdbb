/*
 * Lottie result listener that plays the loaded composition once on the fragment's mLavYg. Images
 * come from ygLottiePath followed by "images", read when the result arrives. Nothing happens when
 * mLavYg is null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

final class YgAnimationLoader implements LottieListener<LottieComposition> {
    YgAnimationLoader(WaterFlowerGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (null != this.fragment.mLavYg) {
            this.fragment.mLavYg.setComposition(composition);
            this.fragment.mLavYg.setImageAssetsFolder(this.fragment.ygLottiePath + "images");
            this.fragment.mLavYg.setRepeatCount(0);
            this.fragment.mLavYg.playAnimation();
        }
    }

    final WaterFlowerGameFragment fragment;
}
