/*
 * When the eggOpen3 composition loads, this starts it on the fragment's egg view with 20 repeats,
 * so it runs up to 21 passes in all unless it is cancelled sooner.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;

class EggOpen3LoopPlayListener implements com.airbnb.lottie.LottieListener<LottieComposition> {
  final EggGameFragment host;

  EggOpen3LoopPlayListener(EggGameFragment target) {
    host = target;
  }

  @Override
  public void onResult(LottieComposition result) {
    host.eggAnimationView.setComposition(result);
    host.eggAnimationView.setImageAssetsFolder("lottie/eggOpen3/images");
    host.eggAnimationView.setRepeatCount(20);
    host.eggAnimationView.playAnimation();
  }
}
