/*
 * Butter Knife binding that assigns the task fragment's RecyclerView from the layout and clears it
 * again in unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class UserTaskTabFragment_ViewBinding implements Unbinder {
  private UserTaskTabFragment target;

  @UiThread
  public UserTaskTabFragment_ViewBinding(UserTaskTabFragment target, View source) {
    this.target = target;

    // Throws if recycle_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTaskTabFragment target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
