/*
 * Connects the reward rank dialog's close icon to its layout view, and clears it again. The lookup
 * fails if iv_close is missing or is not an ImageView.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class RewardRankDialogFragment_ViewBinding implements Unbinder {
  private RewardRankDialogFragment target;

  @UiThread
  public RewardRankDialogFragment_ViewBinding(RewardRankDialogFragment target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankDialogFragment target = this.target;
    // A second unbind sees a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
  }
}
