/*
 * Binds the close icon and retry button in AcousticNothingDialogFragment's layout to its fields,
 * and releases them on unbind.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

// 没收获得纸条，再次收纸条提示

public class AcousticNothingDialogFragment_ViewBinding implements Unbinder {
  private AcousticNothingDialogFragment target;

  @UiThread
  public AcousticNothingDialogFragment_ViewBinding(
      AcousticNothingDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain both ids from the R classes named here.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mAgain = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.again, "field 'mAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticNothingDialogFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mAgain = null;
  }
}
