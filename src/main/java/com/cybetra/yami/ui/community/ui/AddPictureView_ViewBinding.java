/*
 * Binds AddPictureView's mRecyclerView from a source view and nulls it again on unbind. The
 * one-argument constructor searches inside the target itself.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class AddPictureView_ViewBinding implements Unbinder {
  private AddPictureView target;

  @UiThread
  public AddPictureView_ViewBinding(AddPictureView target) {
    this(target, target);
  }

  @UiThread
  public AddPictureView_ViewBinding(AddPictureView target, View source) {
    this.target = target;

    // Throws when the id is missing from the source or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureView target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
