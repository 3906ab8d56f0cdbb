/*
 * Shifts each tick up by one, so a count that starts at 0 yields 1, 2, 3 and so on.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

class AnchorHeadTimeFunction implements Function<Long, Long> {
  final AnchorHeadView view;

  AnchorHeadTimeFunction(AnchorHeadView view) {
    this.view = view;
  }

  @Override
  public Long apply(Long tick) throws Exception {
    return tick + 1;
  }
}
