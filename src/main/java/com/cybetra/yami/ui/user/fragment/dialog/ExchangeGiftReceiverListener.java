/*
 * Tab-selection listener for ExchangeGiftReceiverListDialog whose selected, unselected and
 * reselected callbacks are all empty. Tab changes therefore reach no code here, and the tab index
 * argument is ignored.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

class ExchangeGiftReceiverListener
  implements OnTabSelectListener
{
  final ExchangeGiftReceiverListDialog dialog;
  
  ExchangeGiftReceiverListener(ExchangeGiftReceiverListDialog paramExchangeGiftReceiverListDialog)
  {
    this.dialog = paramExchangeGiftReceiverListDialog;
  }
  
  @Override
  public void onTabSelected(int paramInt) {}
  
  @Override
  public void onTabUnselected(int paramInt) {}
  
  @Override
  public void onTabReselected(int paramInt) {}
}
