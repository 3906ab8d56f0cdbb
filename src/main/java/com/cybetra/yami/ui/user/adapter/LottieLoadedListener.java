package com.cybetra.yami.ui.user.adapter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Puts the loaded voice animation into a gang-up row's animation view.
 */
class LottieLoadedListener implements LottieListener<LottieComposition> {
    final GangUpItemHolder holder;

    LottieLoadedListener(GangUpItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(LottieComposition composition) {
        holder.mLavVoice.setComposition(composition);
    }
}
