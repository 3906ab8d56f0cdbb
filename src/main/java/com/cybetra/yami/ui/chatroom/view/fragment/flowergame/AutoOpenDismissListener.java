package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.content.DialogInterface;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * Closing without buySucceeded posts isAutoOpen false. After a successful purchase, auto-open is
 * left as it is. As it takes the dialog's dismiss listener from the fragment, it hands the dismiss
 * on to the fragment, which then removes itself.
 */
class AutoOpenDismissListener implements DialogInterface.OnDismissListener {
  final BuyAndCollectFragment fragment;

  AutoOpenDismissListener(BuyAndCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    if (!fragment.buySucceeded){
      //关闭自动开花的flag
      EventBusUtils.post("isAutoOpen", false);
    }
    fragment.onDismiss(dialog);
  }
}
