/*
 * Passes debounced clicks, with the tapped view, to ThirdLoginPopup.onViewClicked in the same way
 * as the other click listener, and quick double taps are filtered out first.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginPopupDebounceListener extends DebouncingOnClickListener {
  final ThirdLoginPopup_ViewBinding binding;

  final ThirdLoginPopup popup;

  ThirdLoginPopupDebounceListener(ThirdLoginPopup_ViewBinding binding, ThirdLoginPopup popup) {
    super();
    this.binding = binding;
    this.popup = popup;
  }

  @Override
  public void doClick(View view) {
    this.popup.onViewClicked(view);
  }
}
