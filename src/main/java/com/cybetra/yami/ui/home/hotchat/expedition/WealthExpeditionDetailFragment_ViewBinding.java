/*
 * Binds the five display views of WealthExpeditionDetailFragment and sends close-button clicks to
 * it through WealthExpeditionDetailClickListener. Every lookup is required, so a layout lacking
 * any of these ids makes construction throw with the field or method name in the message.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class WealthExpeditionDetailFragment_ViewBinding implements Unbinder {
  private WealthExpeditionDetailFragment target;

  private View closeView;

  @UiThread
  public WealthExpeditionDetailFragment_ViewBinding(final WealthExpeditionDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mUserIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'mUserIconIv'", RadiusImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mEndNumberTv = Utils.findRequiredViewAsType(source, R.id.expedition_end_number_tv, "field 'mEndNumberTv'", TextView.class);
    target.mExpeditionDetailDescTv = Utils.findRequiredViewAsType(source, R.id.expedition_detail_desc_tv, "field 'mExpeditionDetailDescTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.expedition_detail_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    // The listener receives both this binding and the target fragment.
    view.setOnClickListener(new WealthExpeditionDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.mUserIconIv = null;
    target.mNickNameTv = null;
    target.mEndNumberTv = null;
    target.mExpeditionDetailDescTv = null;
    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to those
    // views.
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
