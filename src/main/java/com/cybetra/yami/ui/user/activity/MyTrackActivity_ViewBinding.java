/*
 * Connects the track screen's title bar, refresh layout and swipe list to the activity's fields,
 * and sets them to null on unbind. No click listeners are attached here. The constructor fails at
 * once if a view is missing under the root, and a second unbind throws because the target is
 * already null.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyTrackActivity_ViewBinding implements Unbinder {
  private MyTrackActivity target;

  @UiThread
  public MyTrackActivity_ViewBinding(MyTrackActivity target) {
    // The one-argument form uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrackActivity_ViewBinding(MyTrackActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The list id comes from com.cybetra.yami.R, while the title bar and refresh ids come from
    // com.huancai.shuangyu.R, matching the activity's annotations.
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.recycler_view, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrackActivity target = this.target;
    // The target is set to null on the first call, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSmartRefreshLayout = null;
    target.mSwipeMenuRecyclerView = null;
  }
}
