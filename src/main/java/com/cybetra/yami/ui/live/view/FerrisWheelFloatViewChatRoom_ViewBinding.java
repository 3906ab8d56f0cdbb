/*
 * Connects FerrisWheelFloatViewChatRoom's two view fields to the views found by id in its layout,
 * and clears them again on unbind.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class FerrisWheelFloatViewChatRoom_ViewBinding implements Unbinder {
  private FerrisWheelFloatViewChatRoom target;

  @UiThread
  public FerrisWheelFloatViewChatRoom_ViewBinding(FerrisWheelFloatViewChatRoom target) {
    // Uses the view itself as the search root, because the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public FerrisWheelFloatViewChatRoom_ViewBinding(FerrisWheelFloatViewChatRoom target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.mRlFloatFerris = Utils.findRequiredViewAsType(source, R.id.rl_float_ferris, "field 'mRlFloatFerris'", RelativeLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FerrisWheelFloatViewChatRoom target = this.target;
    // A second unbind is rejected, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFloatFerris = null;
    target.mTvCountDown = null;
  }
}
