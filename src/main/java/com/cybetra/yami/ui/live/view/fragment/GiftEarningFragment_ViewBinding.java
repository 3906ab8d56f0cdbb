/*
 * Butter Knife binding for GiftEarningFragment. The constructor looks up the list, the refresh
 * layout and the earnings text by id in the inflated view and assigns them to the fragment's
 * fields; unbind clears them again. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain all three.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class GiftEarningFragment_ViewBinding implements Unbinder {
  private GiftEarningFragment target;

  @UiThread
  public GiftEarningFragment_ViewBinding(GiftEarningFragment target, View source) {
    this.target = target;

    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvGiftEarn = Utils.findRequiredViewAsType(source, R.id.tv_gift_earn, "field 'mTvGiftEarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftEarningFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGift = null;
    target.mRefreshLayout = null;
    target.mTvGiftEarn = null;
  }
}
