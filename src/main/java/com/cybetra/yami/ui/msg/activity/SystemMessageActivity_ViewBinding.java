/*
 * Binds SystemMessageActivity's title bar, refresh layout and recycler view fields to the layout
 * and nulls them in unbind; no click listeners are involved. Lookups use Butter Knife's
 * required-view helper, which throws if a view is missing or of another type. A second unbind
 * throws because mTarget is already null.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity mTarget;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.mTarget = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // This id comes from a different R class than the other two.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.mTarget;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.mTarget = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
