/*
 * Wires WeddingStandDoorDialog's three text views from its layout and forwards taps on the
 * open-door and stand-door views to the dialog's onClick, which switches on the view id. unbind
 * clears the fields and both click listeners, and throws if it is called a second time.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingStandDoorDialog_ViewBinding implements Unbinder {

  private WeddingStandDoorDialog target;
  /**
   * Kept only so unbind can remove the listener, separately from the target's own field for the
   * same view.
   */
  private View                   openDoorView;
  private View                   standDoorView;

  @UiThread
  public WeddingStandDoorDialog_ViewBinding(WeddingStandDoorDialog target, View source) {
    this.target = target;

    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView and fails with the quoted description if it is not.
    View tv_open_door = Utils.findRequiredView(source,R.id.tv_open_door,"field 'mTvOpenDoor' and method 'onClick'");
    target.mTvOpenDoor = Utils.castView(tv_open_door, R.id.tv_open_door, "field 'mTvOpenDoor'", TextView.class);
    openDoorView = tv_open_door;
    tv_open_door.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View tv_stand_door = Utils.findRequiredView(source,R.id.tv_stand_door,"field 'mTvStandDoor' and method 'onClick'");
    target.mTvStandDoor = Utils.castView(tv_stand_door, R.id.tv_stand_door, "field 'mTvStandDoor'", TextView.class);
    standDoorView = tv_stand_door;
    tv_stand_door.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingStandDoorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call hit the exception above.
    this.target = null;


    target.mTvCountDown = null;
    target.mTvOpenDoor = null;
    target.mTvStandDoor = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the dialog.
    openDoorView.setOnClickListener(null);
    openDoorView = null;

    standDoorView.setOnClickListener(null);
    standDoorView = null;
  }
}
