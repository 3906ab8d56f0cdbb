/*
 * Binds the sure button and content text in AcousticUserPolicyDialogFragment's layout to its
 * fields and releases them on unbind.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

// 用户条款提示

public class AcousticUserPolicyDialogFragment_ViewBinding implements Unbinder {
  private AcousticUserPolicyDialogFragment target;

  @UiThread
  public AcousticUserPolicyDialogFragment_ViewBinding(
      AcousticUserPolicyDialogFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not a TextView. The two ids come from
    // different R classes.
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, cn.udesk.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticUserPolicyDialogFragment target = this.target;
    // Target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSure = null;
    target.content = null;
  }
}
