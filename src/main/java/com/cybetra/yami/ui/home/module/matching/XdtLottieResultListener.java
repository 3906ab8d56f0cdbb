/*
 * Makes xdtAnimView visible and plays it once, after the xdt composition requested in
 * playAnimations has loaded. It runs with the speed and animator listener that playAnimations
 * already set on that view.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

class XdtLottieResultListener implements LottieListener<LottieComposition> {
    final MatchingSucceedView view;

    XdtLottieResultListener(MatchingSucceedView in) {
        this.view = in;
    }

    @Override
    public void onResult(LottieComposition result) {
        this.view.xdtAnimView.setVisibility(View.VISIBLE);
        this.view.xdtAnimView.setComposition(result);
        this.view.xdtAnimView.setImageAssetsFolder("lottie/matching/xdt/images");
        this.view.xdtAnimView.setRepeatCount(0);
        this.view.xdtAnimView.playAnimation();
    }
}
