/*
 * Finds the activity's four bound views in a root view, assigns them to its fields, and nulls them
 * on unbind. The one-argument constructor searches from the window's decor view. Unbind succeeds
 * once; a second call finds target null and throws IllegalStateException.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class MsgOrderActivity_ViewBinding implements Unbinder {
  private MsgOrderActivity target;

  @UiThread
  public MsgOrderActivity_ViewBinding(MsgOrderActivity paramMsgOrderActivity) {
    // Delegates with the decor view, so every id is searched across the whole window.
    this(paramMsgOrderActivity, paramMsgOrderActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgOrderActivity msgOrderActivity = this.target;
    if (msgOrderActivity != null) {
      // Clearing target before the fields makes any later unbind fail at the check above.
      this.target = null;
      msgOrderActivity.mRefreshLayout = null;
      msgOrderActivity.title_bar = null;
      msgOrderActivity.base_recycler_view = null;
      msgOrderActivity.relSearchEmpty = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public MsgOrderActivity_ViewBinding(MsgOrderActivity paramMsgOrderActivity, View paramView) {
    this.target = paramMsgOrderActivity;
    // refreshLayout and title_bar resolve from this file's imported R class. The other two ids use
    // com.cybetra.yami.R, matching the activity's @BindView annotations.
    paramMsgOrderActivity.mRefreshLayout = Utils.findRequiredViewAsType(paramView, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Like every lookup here, this throws if the view is absent or is not the requested type; the
    // quoted field name appears in that message.
    paramMsgOrderActivity.title_bar = Utils.findRequiredViewAsType(paramView, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    paramMsgOrderActivity.base_recycler_view = Utils.findRequiredViewAsType(paramView, com.cybetra.yami.R.id.base_recycler_view, "field 'base_recycler_view'", RecyclerView.class);
    // An empty placeholder missing from the layout fails here at bind time, not later when
    // showOrderList changes its visibility.
    paramMsgOrderActivity.relSearchEmpty = Utils.findRequiredViewAsType(paramView, com.cybetra.yami.R.id.rel_search_empty, "field 'relSearchEmpty'", RelativeLayout.class);
  }
}
