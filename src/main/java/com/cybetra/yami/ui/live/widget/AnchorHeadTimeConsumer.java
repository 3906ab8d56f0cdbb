/*
 * Shows the anchor's running live time by adding each emitted elapsed count to the view's
 * liveDuration and writing the total into tvLiveTime.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Consumer;

class AnchorHeadTimeConsumer implements Consumer<Long> {
  final AnchorHeadView view;

  AnchorHeadTimeConsumer(AnchorHeadView view) {
    this.view = view;
  }

  @Override
  public void accept(Long elapsed) throws Exception {
    Long liveTime = (view.liveDuration + elapsed);
    // A total of 3725 gives 3725/3600 = 1, 125/60 = 2 and 3725%60 = 5, so the text ends in
    // 01:02:05; hours do not wrap at 24.
    String text = String.format("正在直播: %02d:%02d:%02d", liveTime / 3600, liveTime % 3600 / 60, liveTime % 60);
    view.tvLiveTime.setText(text);
  }
}
