/*
 * ButterKnife-style binding for the PK id dialog. The constructor looks up the dialog's three
 * views by id, and unbind sets those fields back to null.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.ClearEditText;

public class InputPkIdDialogFragment_ViewBinding implements Unbinder {
  private InputPkIdDialogFragment target;

  @UiThread
  public InputPkIdDialogFragment_ViewBinding(InputPkIdDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type. The quoted field
    // name is used in that error.
    target.mEtAppId = Utils.findRequiredViewAsType(source, R.id.et_live_id_temp, "field 'mEtAppId'", ClearEditText.class);
    target.mTvConfirmId = Utils.findRequiredViewAsType(source, R.id.tv_confirm_id, "field 'mTvConfirmId'", TextView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPkIdDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAppId = null;
    target.mTvConfirmId = null;
    target.mLlRoot = null;
  }
}
