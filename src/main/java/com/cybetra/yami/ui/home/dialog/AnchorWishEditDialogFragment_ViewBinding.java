/*
 * Finds the four views named by the wish dialog's @BindView fields in the inflated layout and
 * assigns them to the fragment. Each lookup fails if its id is missing or has the wrong type.
 * unbind sets them back to null.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AnchorWishEditDialogFragment_ViewBinding implements Unbinder {
  private AnchorWishEditDialogFragment target;

  @UiThread
  public AnchorWishEditDialogFragment_ViewBinding(AnchorWishEditDialogFragment target, View source) {
    this.target = target;

    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", ImageView.class);
    target.mFinishCount = Utils.findRequiredViewAsType(source, R.id.finish_count, "field 'mFinishCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorWishEditDialogFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSend = null;
    target.mRecycleView = null;
    target.mTips = null;
    target.mFinishCount = null;
  }
}
