/*
 * Reveals MatchingSucceedView's lhAnimView once the lh composition requested in setData has
 * loaded. setData hid the view beforehand. It then plays the animation a single time, using images
 * from its own asset folder.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

class LhLottieResultListener implements LottieListener<LottieComposition> {
    final MatchingSucceedView view;

    LhLottieResultListener(MatchingSucceedView in) {
        this.view = in;
    }

    @Override
    public void onResult(LottieComposition result) {
        this.view.lhAnimView.setVisibility(View.VISIBLE);
        this.view.lhAnimView.setComposition(result);
        this.view.lhAnimView.setImageAssetsFolder("lottie/matching/lh/images");
        this.view.lhAnimView.setRepeatCount(0);
        this.view.lhAnimView.playAnimation();
    }
}
