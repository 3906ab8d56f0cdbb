/*
 * Passes each debounced click on to AuthenticationView.onViewClicked without the tapped view, and
 * the debouncing base class drops rapid repeat taps.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationViewClickListener extends DebouncingOnClickListener {
  final AuthenticationView_ViewBinding binding;

  final AuthenticationView authenticationView;

  AuthenticationViewClickListener(AuthenticationView_ViewBinding binding, AuthenticationView authenticationView) {
    super();
    this.binding = binding;
    this.authenticationView = authenticationView;
  }

  @Override
  public void doClick(View view) {
    this.authenticationView.onViewClicked();
  }
}
