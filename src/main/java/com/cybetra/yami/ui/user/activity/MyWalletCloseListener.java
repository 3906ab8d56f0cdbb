/*
 * Closes the wallet screen when its view is clicked, with no debounce and no confirmation.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

class MyWalletCloseListener implements View.OnClickListener {
  final MyWalletActivity activity;

  MyWalletCloseListener(MyWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
