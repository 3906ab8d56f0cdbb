/*
 * Binds SpecialUserInfoActivity's views and click handlers. The constructor looks up each required
 * view inside the source view and stores it in the activity's fields. It attaches listener objects
 * to the back view and the edit-picture view and keeps both views. unbind reverses all of this and
 * may run only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class SpecialUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SpecialUserInfoActivity target;

  private View backView;

  private View editPicView;

  @UiThread
  public SpecialUserInfoActivity_ViewBinding(SpecialUserInfoActivity target) {
    // Uses the activity's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialUserInfoActivity_ViewBinding(final SpecialUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view is not of the given type, so
    // a layout change shows up at bind time.
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'mRvTagList'", RecyclerView.class);
    target.mGropuMaskView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.group_status, "field 'mGropuMaskView'", Group.class);
    target.mRvUserImg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_pic, "field 'mRvUserImg'", RadiusImageView.class);
    target.mTvStaus = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_status, "field 'mTvStaus'", AppCompatTextView.class);
    target.mIvEditUserCover = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_edit_user_cover, "field 'mIvEditUserCover'", AppCompatImageView.class);
    target.mTvUpload = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_edit_cover, "field 'mTvUpload'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onClick'");
    // Kept so unbind can detach the listener from this view.
    backView = view;
    view.setOnClickListener(new SpecialUserInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cl_edit_pic, "method 'onClick'");
    editPicView = view;
    view.setOnClickListener(new SpecialUserInfoActionClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialUserInfoActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTagList = null;
    target.mGropuMaskView = null;
    target.mRvUserImg = null;
    target.mTvStaus = null;
    target.mIvEditUserCover = null;
    target.mTvUpload = null;

    backView.setOnClickListener(null);
    backView = null;
    editPicView.setOnClickListener(null);
    editPicView = null;
  }
}
