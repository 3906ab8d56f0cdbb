/*
 * Binds the party list fragment's recycler view, error icon, error text and empty-view layout from
 * the inflated view, and sets those fields back to null on unbind. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time, and the quoted field name appears in the
 * error.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class PartyListFragment_ViewBinding implements Unbinder {
  private PartyListFragment target;

  @UiThread
  public PartyListFragment_ViewBinding(PartyListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This icon's id comes from the app's own R class, while the other three ids use the imported
    // R.
    target.homeErrorIv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_error_iv, "field 'homeErrorIv'", ImageView.class);
    target.homeErrorTv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'homeErrorTv'", TextView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyListFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.homeErrorIv = null;
    target.homeErrorTv = null;
    target.layoutEmptyView = null;
  }
}
