/*
 * When the eggOpen2 Lottie composition finishes loading, this installs it on the fragment's
 * background view, points image lookups at its asset folder and parks it on frame 0 without
 * playing.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.airbnb.lottie.LottieComposition;

class EggOpen2FrameListener implements com.airbnb.lottie.LottieListener<LottieComposition> {
  final EggGameFragment host;

  EggOpen2FrameListener(EggGameFragment target) {
    host = target;
  }

  @Override
  public void onResult(LottieComposition result) {
    host.bgAnimationView.setComposition(result);
    host.bgAnimationView.setImageAssetsFolder("lottie/eggOpen2/images");
    host.bgAnimationView.setRepeatCount(0);
    host.bgAnimationView.setFrame(0);
  }
}
