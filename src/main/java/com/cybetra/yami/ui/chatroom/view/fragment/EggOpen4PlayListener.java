/*
 * When the eggOpen4 composition loads, this puts it on the fragment's egg view with its own image
 * folder and plays it once, since the repeat count is 0.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;

class EggOpen4PlayListener implements com.airbnb.lottie.LottieListener<LottieComposition> {
  final EggGameFragment host;

  EggOpen4PlayListener(EggGameFragment target) {
    host = target;
  }

  @Override
  public void onResult(LottieComposition result) {
    host.eggAnimationView.setComposition(result);
    host.eggAnimationView.setImageAssetsFolder("lottie/eggOpen4/images");
    host.eggAnimationView.setRepeatCount(0);
    host.eggAnimationView.playAnimation();
  }
}
