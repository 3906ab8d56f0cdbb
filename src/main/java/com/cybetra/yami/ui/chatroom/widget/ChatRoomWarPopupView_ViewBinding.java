/*
 * ButterKnife binding for the war settings popup. It fills the two switch fields and attaches
 * click listeners to the cancel and save views. It keeps those views so unbind can detach the
 * listeners and drop every reference.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class ChatRoomWarPopupView_ViewBinding implements Unbinder {
  private ChatRoomWarPopupView target;

  private View cancelView;
  private View saveView;
  @UiThread
  public ChatRoomWarPopupView_ViewBinding(ChatRoomWarPopupView target, View source) {
    this.target = target;

    target.notifyInvite = Utils.findRequiredViewAsType(source, R.id.notify_invite, "field 'notifyInvite'", SwitchButton.class);
    target.notifyHideWar = Utils.findRequiredViewAsType(source, R.id.notify_hide_war, "field 'notifyHideWar'", SwitchButton.class);
    // The description string only appears in ButterKnife's error message if the id is absent from
    // the layout.
    cancelView = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView.setOnClickListener(new WarPopupClickListener(this, target));
    saveView = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    saveView.setOnClickListener(new WarPopupClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomWarPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyInvite = null;
    target.notifyHideWar = null;

    // Listeners are removed before the view references are nulled, since these fields are the only
    // way to reach the views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
