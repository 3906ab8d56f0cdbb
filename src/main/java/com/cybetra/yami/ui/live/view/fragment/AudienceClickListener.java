package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * Forwards every tap on the anchor area to hideGuideViews, with no debounce.
 */
class AudienceClickListener implements View.OnClickListener {
   final AudienceFragment fragment;

   AudienceClickListener(AudienceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      this.fragment.hideGuideViews();
   }
}
