/*
 * Binds SelectPictureView's mRecyclerView by id and clears it on unbind. findRequiredViewAsType
 * throws if the view is missing or has another type.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class SelectPictureView_ViewBinding implements Unbinder {
  private SelectPictureView target;

  @UiThread
  public SelectPictureView_ViewBinding(SelectPictureView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public SelectPictureView_ViewBinding(SelectPictureView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
