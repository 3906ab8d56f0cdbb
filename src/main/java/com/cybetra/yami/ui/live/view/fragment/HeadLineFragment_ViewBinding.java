/*
 * Butter Knife binding that assigns the fragment's ViewFlipper from the inflated view, throwing if
 * it is missing. unbind clears the field again and throws if it is called twice.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HeadLineFragment_ViewBinding implements Unbinder {
  private HeadLineFragment target;

  @UiThread
  public HeadLineFragment_ViewBinding(HeadLineFragment target, View source) {
    this.target = target;

    target.vf_headline = Utils.findRequiredViewAsType(source, R.id.vf_headline, "field 'vf_headline'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.vf_headline = null;
  }
}
