package com.cybetra.yami.ui.user.fragment.dialog;

import com.quatatec.plus.statistic.tab.OnTabSelectedListener;

/**
 * All receiver callbacks are empty, so tab events leave ExchangeGiftReceiverListDialog unchanged.
 */
class ExchangeGiftReceiverListener
  implements OnTabSelectedListener
{
  final ExchangeGiftReceiverListDialog dialog;
  
  ExchangeGiftReceiverListener(ExchangeGiftReceiverListDialog paramExchangeGiftReceiverListDialog)
  {
    this.dialog = paramExchangeGiftReceiverListDialog;
  }
  
  @Override
  public void onReceiverChanged(int paramInt) {}
  
  @Override
  public void onReceiverRemoved(int paramInt) {}
  
  @Override
  public void onReceiverSelected(int paramInt) {}
}
