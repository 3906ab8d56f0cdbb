/*
 * Binds GiftMikeUserView's row container, all-mic label and all-mic container from a source view
 * onto its fields, and sets them back to null when unbind runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GiftMikeUserView_ViewBinding implements Unbinder {
  private GiftMikeUserView target;

  @UiThread
  public GiftMikeUserView_ViewBinding(GiftMikeUserView target) {
    // Looks up the views inside the target view itself.
    this(target, target);
  }

  @UiThread
  public GiftMikeUserView_ViewBinding(GiftMikeUserView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has a different class.
    target.mLineContans = Utils.findRequiredViewAsType(source, R.id.line_contans, "field 'mLineContans'", LinearLayout.class);
    target.tv_allmike = Utils.findRequiredViewAsType(source, R.id.tv_allmike, "field 'tv_allmike'", TextView.class);
    target.rel_allmike = Utils.findRequiredViewAsType(source, R.id.rel_allmike, "field 'rel_allmike'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared first, so calling unbind again finds null and throws.
    GiftMikeUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineContans = null;
    target.tv_allmike = null;
    target.rel_allmike = null;
  }
}
