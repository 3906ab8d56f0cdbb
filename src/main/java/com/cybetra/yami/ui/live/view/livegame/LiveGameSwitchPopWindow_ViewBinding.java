/*
 * Assigns LiveGameSwitchPopWindow's switch field from the popup's content view and clears it again
 * in unbind, which throws if the binding has already been cleared.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class LiveGameSwitchPopWindow_ViewBinding implements Unbinder {
  private LiveGameSwitchPopWindow target;

  @UiThread
  public LiveGameSwitchPopWindow_ViewBinding(LiveGameSwitchPopWindow target, View source) {
    this.target = target;

    // Throws with the field name if game_switch is missing or is not a SwitchButton.
    target.mGameSwitch = Utils.findRequiredViewAsType(source, R.id.game_switch, "field 'mGameSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGameSwitchPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameSwitch = null;
  }
}
