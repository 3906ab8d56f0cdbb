/*
 * Butter Knife binding for PrivateConversationFragment. The constructor finds six required views
 * in the inflated layout and writes them into the fragment's public fields, and unbind nulls the
 * same six fields. initPresenter uses mRecyclerView, rlHead, ivBack, userInfo and followView
 * without null checks, so this binding must run before it.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.widget.FollowView;

public class PrivateConversationFragment_ViewBinding implements Unbinder {
  private PrivateConversationFragment target;

  @UiThread
  public PrivateConversationFragment_ViewBinding(PrivateConversationFragment target, View source) {
    this.target = target;

    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mRecyclerView'", RecyclerView.class);
    // ivBack and tvTitle are resolved from com.huancai.shuangyu's R class rather than this
    // module's R, so the layout must contain views with those ids.
    target.ivBack = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.followView = Utils.findRequiredViewAsType(source, R.id.followView, "field 'followView'", FollowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateConversationFragment target = this.target;
    // Unbinding twice throws IllegalStateException. The target reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
    target.mRecyclerView = null;
    target.ivBack = null;
    target.userInfo = null;
    target.tvTitle = null;
    target.followView = null;
  }
}
