/*
 * Connects the two views in AcousticAgainDialogFragment's layout to its fields and clears them
 * again on unbind.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

// 收纸条再次提示

public class AcousticAgainDialogFragment_ViewBinding implements Unbinder {
  private AcousticAgainDialogFragment target;

  @UiThread
  public AcousticAgainDialogFragment_ViewBinding(
      AcousticAgainDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The ids come from two different R
    // classes and must match the ones named in the fragment's annotations.
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    target.mAgain = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.again, "field 'mAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticAgainDialogFragment target = this.target;
    // Because target is cleared first, a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSure = null;
    target.mAgain = null;
  }
}
