/*
 * Binds QuitUnionActivity's union list and empty-state layout by id, and clears them on unbind.
 * findRequiredViewAsType fails when an id is missing from the layout or has the wrong view type.
 * unbind works once; a second call throws.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class QuitUnionActivity_ViewBinding implements Unbinder {
  private QuitUnionActivity activity;

  @UiThread
  public QuitUnionActivity_ViewBinding(QuitUnionActivity activity) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuitUnionActivity_ViewBinding(QuitUnionActivity activity, View source) {
    this.activity = activity;
    activity.mRvUnionList = Utils.findRequiredViewAsType(source, R.id.rv_union_list, "field 'mRvUnionList'", RecyclerView.class);
    activity.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitUnionActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what lets a repeated unbind be detected and rejected.
    this.activity = null;

    activity.mRvUnionList = null;
    activity.mLlEmpty = null;
  }
}
