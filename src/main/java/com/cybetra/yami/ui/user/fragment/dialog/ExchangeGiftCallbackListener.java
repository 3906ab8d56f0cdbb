/*
 * Re-reads the gift count from the input field whenever the keyboard watcher reports that the soft
 * keyboard has opened. Keyboard closing is ignored, and the reported height is not used.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

class ExchangeGiftCallbackListener
  implements KeyboardHeightWatcher.KeyboardListener {
  final ExchangeGiftDialogFragment fragment;
  
  ExchangeGiftCallbackListener(ExchangeGiftDialogFragment paramExchangeGiftDialogFragment)
  {
    fragment = paramExchangeGiftDialogFragment;
  }
  
  @Override
  public void onKeyboardHidden(int paramInt) {}
  
  @Override
  public void onKeyboardShown(int paramInt)
  {
    fragment.updateCountFromInput();
  }
}
