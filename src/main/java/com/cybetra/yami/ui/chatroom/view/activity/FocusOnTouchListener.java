/*
 * Gives the touched view focus as a touch would in touch mode. It returns false so the view still
 * handles the touch event itself afterwards.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.MotionEvent;
import android.view.View;

class FocusOnTouchListener implements View.OnTouchListener {
  final ChatRoomSettingActivity activity;

  FocusOnTouchListener(ChatRoomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    view.requestFocusFromTouch();
    return false;
  }
}
