/*
 * Binds the product RecyclerView of DressUpMainFragment by id and cast, failing during
 * construction if it is missing, and nulls it on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DressUpMainFragment_ViewBinding implements Unbinder {
  private DressUpMainFragment target;

  @UiThread
  public DressUpMainFragment_ViewBinding(DressUpMainFragment target, View source) {
    this.target = target;

    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUpMainFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProduct = null;
  }
}
