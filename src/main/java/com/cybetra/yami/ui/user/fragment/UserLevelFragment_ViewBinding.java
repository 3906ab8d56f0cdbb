/*
 * Connects the level fragment's fields to views in an inflated layout. The constructor looks up
 * each view by id in source, checks its type and assigns it to the matching field of target.
 * findRequiredViewAsType fails with an exception that names the field when a view is absent or of
 * the wrong class. unbind nulls every field and drops the target reference, so views are not held
 * after the layout is gone. It may be called only once.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;

public class UserLevelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses this as its marker that the bindings are
   * still live.
   */
  private UserLevelFragment target;

  @UiThread
  public UserLevelFragment_ViewBinding(UserLevelFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.progressExp = Utils.findRequiredViewAsType(source, R.id.progress_exp, "field 'progressExp'", ProgressBar.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", DynamicImageView.class);
    target.llPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
    target.tvExp2 = Utils.findRequiredViewAsType(source, R.id.tv_exp_2, "field 'tvExp2'", TextView.class);
    target.relExp2 = Utils.findRequiredViewAsType(source, R.id.rel_exp_2, "field 'relExp2'", RelativeLayout.class);
    target.tvExp3 = Utils.findRequiredViewAsType(source, R.id.tv_exp_3, "field 'tvExp3'", TextView.class);
    target.imgProgressPoint = Utils.findRequiredViewAsType(source, R.id.img_progress_point, "field 'imgProgressPoint'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.bigVStatusIv = Utils.findRequiredViewAsType(source, R.id.big_v_status_iv, "field 'bigVStatusIv'", CircleImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CanListenerScrollView.class);
    target.ivLeveldes = Utils.findRequiredViewAsType(source, R.id.iv_leveldes, "field 'ivLeveldes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second call find null and throw. A
    // double unbind therefore fails loudly instead of silently running again.
    UserLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the view hierarchy from the fragment. Any later access to these
    // fields gets null.
    target.tvName = null;
    target.tvExp = null;
    target.progressExp = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.llLevel = null;
    target.userIconIv = null;
    target.llPrivilege = null;
    target.tvExp2 = null;
    target.relExp2 = null;
    target.tvExp3 = null;
    target.imgProgressPoint = null;
    target.rlProgress = null;
    target.bigVStatusIv = null;
    target.scrollView = null;
    target.ivLeveldes = null;
  }
}
