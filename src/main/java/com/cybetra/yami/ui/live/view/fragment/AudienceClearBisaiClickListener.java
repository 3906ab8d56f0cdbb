/*
 * Resets the fragment's Bisai state on click. The queue, the history and the win count are
 * emptied, and then the Bisai container and the marquee are hidden.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class AudienceClearBisaiClickListener implements View.OnClickListener {
  final AudienceFragment fragment;
  
  AudienceClearBisaiClickListener(AudienceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.bisaiWinsQueue.clear();
    fragment.bisaiWinsHistory.clear();
    fragment.bisaiWinCount = 0;
    fragment.mRlBisai.setVisibility(View.GONE);
    fragment.mLlBisaiMarquee.setVisibility(View.GONE);
  }
}
