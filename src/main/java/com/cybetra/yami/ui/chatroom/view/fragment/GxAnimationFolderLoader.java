/*
 * Lottie result listener that plays a loaded composition once on the fragment's mLavGx, with
 * images taken from "images" under the prefix given at construction. Nothing happens once mLavGx
 * is null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

final class GxAnimationFolderLoader implements LottieListener<LottieComposition> {
    GxAnimationFolderLoader(WaterFlowerGameFragment fragment, String folder) {
        this.fragment = fragment;
        folderPrefix = folder;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (null != this.fragment.mLavGx) {
            this.fragment.mLavGx.setComposition(composition);
            // The prefix is joined with no separator: "a/" gives "a/images", but "a" would give
            // "aimages".
            this.fragment.mLavGx.setImageAssetsFolder(folderPrefix + "images");
            // A repeat count of 0 means the animation plays a single time.
            this.fragment.mLavGx.setRepeatCount(0);
            this.fragment.mLavGx.playAnimation();
        }
    }

    private final String folderPrefix;
    final WaterFlowerGameFragment fragment;
}
