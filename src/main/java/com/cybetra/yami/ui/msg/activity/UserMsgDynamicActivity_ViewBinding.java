/*
 * Binds UserMsgDynamicActivity's refresh layout and recycler view fields, and attaches a
 * UserMsgDynamicClickListener to the left action icon. unbind nulls both fields and detaches the
 * icon's listener; calling it again throws because the activity reference is already cleared.
 * Missing or wrongly typed views throw from Butter Knife's lookup helpers during construction.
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

public class UserMsgDynamicActivity_ViewBinding implements Unbinder {
  private UserMsgDynamicActivity activity;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View ivLeftActionView;

  @UiThread
  public UserMsgDynamicActivity_ViewBinding(UserMsgDynamicActivity activity) {
    // Uses the decor view as the root, so the content view must be set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserMsgDynamicActivity_ViewBinding(UserMsgDynamicActivity activity, View source) {
    this.activity = activity;

    activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    ivLeftActionView = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_left_action_img, "method 'onClick'");
    ivLeftActionView.setOnClickListener(new UserMsgDynamicClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMsgDynamicActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mSmartRefreshLayout = null;
    activity.mRecyclerView = null;

    ivLeftActionView.setOnClickListener(null);
    ivLeftActionView = null;
  }
}
