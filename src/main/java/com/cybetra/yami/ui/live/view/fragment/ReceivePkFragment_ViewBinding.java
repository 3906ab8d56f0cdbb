/*
 * Butter Knife view binding for ReceivePkFragment. The constructor looks up the four required
 * views, and unbind releases them, throwing if called a second time.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * @Description: 接受PK
 */
public class ReceivePkFragment_ViewBinding implements Unbinder {
  private ReceivePkFragment target;

  @UiThread
  public ReceivePkFragment_ViewBinding(ReceivePkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type.
    target.mLlNoReceive = Utils.findRequiredViewAsType(source, R.id.ll_no_receive, "field 'mLlNoReceive'", LinearLayout.class);
    // ll_content uses com.huancai.shuangyu.R here and in the fragment's annotation, while the
    // other views use com.cybetra.yami.R. Keep both in step with the layout.
    target.mLlContent = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
    target.mRvReceive = Utils.findRequiredViewAsType(source, R.id.rv_receive, "field 'mRvReceive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivePkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mLlNoReceive = null;
    target.mLlContent = null;
    target.mTvTimes = null;
    target.mRvReceive = null;
  }
}
