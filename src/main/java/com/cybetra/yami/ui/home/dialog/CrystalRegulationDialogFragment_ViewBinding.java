/*
 * Connects the rules dialog's single close area to its layout view, and clears it again. The
 * lookup fails if lay_close is missing or is not a FrameLayout.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CrystalRegulationDialogFragment_ViewBinding implements Unbinder {
  private CrystalRegulationDialogFragment target;

  @UiThread
  public CrystalRegulationDialogFragment_ViewBinding(CrystalRegulationDialogFragment target,
      View source) {
    this.target = target;

    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_close, "field 'mLayClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrystalRegulationDialogFragment target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayClose = null;
  }
}
