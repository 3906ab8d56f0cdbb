/*
 * Lottie result listener that plays a loaded composition once on mLavGx, taking images from the
 * fragment's gxLottiePath followed by "images". It is skipped when the view is null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

final class GxAnimationLoader implements LottieListener<LottieComposition> {
    GxAnimationLoader(WaterFlowerGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (null != this.fragment.mLavGx) {
            this.fragment.mLavGx.setComposition(composition);
            // gxLottiePath is read when the result arrives, so a change made before loading
            // finishes uses the newer path.
            this.fragment.mLavGx.setImageAssetsFolder(this.fragment.gxLottiePath + "images");
            this.fragment.mLavGx.setRepeatCount(0);
            this.fragment.mLavGx.playAnimation();
        }
    }

    final WaterFlowerGameFragment fragment;
}
