/*
 * Binds the purchase sheet's seven views to the fragment's fields by id, failing through
 * findRequiredView if any view is missing. It also routes clicks on the submit view through
 * BuyHiderPermissionClickListener. unbind nulls every field and removes that listener.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BuyHiderPermissionDialogFragment_ViewBinding implements Unbinder {
  private BuyHiderPermissionDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View submitView;

  @UiThread
  public BuyHiderPermissionDialogFragment_ViewBinding(
      final BuyHiderPermissionDialogFragment target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hyf = Utils.findRequiredViewAsType(source, R.id.tv_hyf, "field 'tv_hyf'", TextView.class);
    target.tv_fb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tv_fb'", TextView.class);
    target.tv_notify_1 = Utils.findRequiredViewAsType(source, R.id.tv_notify_1, "field 'tv_notify_1'", TextView.class);
    target.tv_notify_2 = Utils.findRequiredViewAsType(source, R.id.tv_notify_2, "field 'tv_notify_2'", TextView.class);
    // The submit view is fetched as a plain View, not cast directly, because the same reference is
    // cast into the field, stored and given the listener.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, com.huancai.shuangyu.R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new BuyHiderPermissionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHiderPermissionDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_hyf = null;
    target.tv_fb = null;
    target.tv_notify_1 = null;
    target.tv_notify_2 = null;
    target.tv_submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
