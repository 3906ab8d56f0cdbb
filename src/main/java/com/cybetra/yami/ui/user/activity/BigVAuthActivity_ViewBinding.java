/*
 * Connects a BigVAuthActivity to its layout by finding two RecyclerViews, the empty-hint TextView
 * and the title bar by id, and storing them in the activity's fields; unbind clears those fields
 * again. No click listeners are attached here, so unbind only drops references.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class BigVAuthActivity_ViewBinding implements Unbinder {
  private BigVAuthActivity activity;

  @UiThread
  public BigVAuthActivity_ViewBinding(BigVAuthActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BigVAuthActivity_ViewBinding(BigVAuthActivity activity, View view) {
    this.activity = activity;
    activity.mLockRv = Utils.findRequiredViewAsType(view, R.id.lock_rv, "field 'mLockRv'", RecyclerView.class);
    activity.mUnLockRv = Utils.findRequiredViewAsType(view, R.id.un_lock_rv, "field 'mUnLockRv'", RecyclerView.class);
    activity.mUnLockEmptyTv = Utils.findRequiredViewAsType(view, R.id.un_lock_empty_tv, "field 'mUnLockEmptyTv'", TextView.class);
    // The title bar id comes from com.huancai.shuangyu.R and the others come from
    // com.cybetra.yami.R; each must exist in the inflated layout or the lookup throws.
    activity.mtvTitle = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tvTitle, "field 'mtvTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigVAuthActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;
    activity.mLockRv = null;
    activity.mUnLockRv = null;
    activity.mUnLockEmptyTv = null;
    activity.mtvTitle = null;
  }
}
