/*
 * Relays clicks, after ButterKnife's debounce drops rapid repeats, to
 * CreateGameRoomDialog.onViewClicked with the view that was clicked; the listener also holds the
 * binding object that constructed it.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGameRoomDialogSecondViewClickListener extends DebouncingOnClickListener {
  final CreateGameRoomDialog_ViewBinding binding;

  final CreateGameRoomDialog dialog;

  CreateGameRoomDialogSecondViewClickListener(CreateGameRoomDialog_ViewBinding binding, CreateGameRoomDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.onViewClicked(p);
  }
}
