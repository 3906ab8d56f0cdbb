/*
 * ButterKnife binding for DynamicSkillView. Its constructor looks up the three annotated views in
 * the source view and assigns them to the target's fields, and unbind clears those fields again.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DynamicSkillView_ViewBinding implements Unbinder {
  private DynamicSkillView target;

  @UiThread
  public DynamicSkillView_ViewBinding(DynamicSkillView target) {
    // The view itself serves as the source, because inflate with a root returns that root, which
    // is this view.
    this(target, target);
  }

  @UiThread
  public DynamicSkillView_ViewBinding(DynamicSkillView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or
    // belongs to a view of another type.
    target.ivSkillIcon = Utils.findRequiredViewAsType(source, R.id.ivSkillIcon, "field 'ivSkillIcon'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.skill_price_tv, "field 'priceTv'", TextView.class);
    target.skillNameTv = Utils.findRequiredViewAsType(source, R.id.txt_skill_title, "field 'skillNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DynamicSkillView target = this.target;
    // A second call to unbind is rejected, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSkillIcon = null;
    target.priceTv = null;
    target.skillNameTv = null;
  }
}
