/*
 * Holds the conversation fragment but has an empty onClick; setting it on a view still makes that
 * view clickable, so taps stop there.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final PrivateConversationFragment fragment;

  EmptyClickListener(PrivateConversationFragment privateConversationFragment) {
    this.fragment = privateConversationFragment;
  }

  @Override
  public void onClick(View view) {
  }
}
