/*
 * Attaches FerrisWheelFloatViewNew's badge container and countdown text fields to the views with
 * matching ids, and sets them back to null on unbind.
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

public class FerrisWheelFloatViewNew_ViewBinding implements Unbinder {
  private FerrisWheelFloatViewNew target;

  @UiThread
  public FerrisWheelFloatViewNew_ViewBinding(FerrisWheelFloatViewNew target) {
    // The target view also serves as the root for the id lookup.
    this(target, target);
  }

  @UiThread
  public FerrisWheelFloatViewNew_ViewBinding(FerrisWheelFloatViewNew target, View source) {
    this.target = target;

    // Throws when the id is absent or the view found is not the requested type, and names the
    // field in the message.
    target.mRlFloatFerris = Utils.findRequiredViewAsType(source, R.id.rl_float_ferris, "field 'mRlFloatFerris'", RelativeLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FerrisWheelFloatViewNew target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFloatFerris = null;
    target.mTvCountDown = null;
  }
}
