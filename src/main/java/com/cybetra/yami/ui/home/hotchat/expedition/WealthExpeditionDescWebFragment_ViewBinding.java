/*
 * Binds WealthExpeditionDescWebFragment's title text and wires its close button to onViewClicked
 * through DescWebFragmentClickListener. A missing id makes the constructor throw. unbind clears
 * the title, removes the listener and throws if called twice.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionDescWebFragment_ViewBinding implements Unbinder {
  private WealthExpeditionDescWebFragment target;

  private View closeView;

  @UiThread
  public WealthExpeditionDescWebFragment_ViewBinding(final WealthExpeditionDescWebFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.expedition_desc_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DescWebFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionDescWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    // Detaching the listener stops clicks from reaching the fragment after its views are released.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
