/*
 * ButterKnife binding for the visitor row holder. The constructor looks up each required view by
 * id in the row and assigns it to the matching holder field, and unbind later sets those fields to
 * null. Each lookup throws an exception naming the field if the id is absent or the view has a
 * different type.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class UserVisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserVisitAdapter.ViewHolder target;

  @UiThread
  public UserVisitAdapter$ViewHolder_ViewBinding(UserVisitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", RadiusImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.saleLabelIv = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'saleLabelIv'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.saleLy = Utils.findRequiredViewAsType(source, R.id.sale_ly, "field 'saleLy'", LinearLayout.class);
    // This id comes from the com.huancai.shuangyu R class, not the app's own R, and matches the
    // holder's annotation.
    target.tvDes = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVisitAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails early.
    this.target = null;

    target.userIconIv = null;
    target.tvUserName = null;
    target.tvGrade = null;
    target.llLevel = null;
    target.saleLabelIv = null;
    target.ageTv = null;
    target.saleLy = null;
    target.tvDes = null;
    target.tvTime = null;
  }
}
