/*
 * Binds eight child views of a UserInfoTitleView from its inflated layout into that view's fields,
 * and nulls them again on unbind. It attaches no click listeners; those come from
 * UserInfoTitleView's own methods.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class UserInfoTitleView_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so a second unbind finds it null and throws IllegalStateException.
   */
  private UserInfoTitleView target;

  @UiThread
  public UserInfoTitleView_ViewBinding(UserInfoTitleView target) {
    // Searches the target itself, because the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public UserInfoTitleView_ViewBinding(UserInfoTitleView target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type fails at bind time with an
    // exception that names the field.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", RadiusImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tvLikeCount'", TextView.class);
    target.cbLike = Utils.findRequiredViewAsType(source, R.id.cb_like, "field 'cbLike'", ImageView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.llRightView = Utils.findRequiredViewAsType(source, R.id.llRightView, "field 'llRightView'", LinearLayout.class);
    target.mImgAvatarPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgAvatarPendant'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; this binding set no listeners, so it has none to remove.
    target.ivHeadImage = null;
    target.tvUserName = null;
    target.tvLikeCount = null;
    target.cbLike = null;
    target.imgGender = null;
    target.tvCreatetime = null;
    target.llRightView = null;
    target.mImgAvatarPendant = null;
  }
}
