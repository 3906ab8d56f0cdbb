/*
 * Binds the list activity's single container field to the FrameLayout with id vContainer and
 * clears it on unbind. The single-argument constructor searches the window's decor view, so the
 * layout must already be set.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class TingTingListActivity_ViewBinding implements Unbinder {
  private TingTingListActivity target;

  @UiThread
  public TingTingListActivity_ViewBinding(TingTingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TingTingListActivity_ViewBinding(TingTingListActivity target, View source) {
    this.target = target;

    target.vContainer = Utils.findRequiredViewAsType(source, R.id.vContainer, "field 'vContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TingTingListActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
  }
}
