/*
 * Connects UserLevelActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon and the privilege row to onViewClicked; unbind undoes both. All lookups
 * happen once, in the constructor, so the layout must already be inflated. The single-argument
 * constructor uses the activity window's decor view as the root. Each required lookup fails with
 * an exception naming the field when the id is absent or the view has another type.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;

public class UserLevelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private UserLevelActivity target;

  /**
   * Kept only so unbind can detach the click listener; titleBackIvView serves the same purpose.
   */
  private View llPrivilegeView;

  private View titleBackIvView;

  @UiThread
  public UserLevelActivity_ViewBinding(UserLevelActivity target) {
    // The decor view covers the whole window content, so any id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelActivity_ViewBinding(final UserLevelActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.progressExp = Utils.findRequiredViewAsType(source, R.id.progress_exp, "field 'progressExp'", ProgressBar.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", DynamicImageView.class);
    // Looked up as a plain View first so the same instance can get a click listener, be cast for
    // the field and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_privilege, "field 'llPrivilege' and method 'onViewClicked'");
    target.llPrivilege = Utils.castView(view, R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
    llPrivilegeView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExp2 = Utils.findRequiredViewAsType(source, R.id.tv_exp_2, "field 'tvExp2'", TextView.class);
    target.relExp2 = Utils.findRequiredViewAsType(source, R.id.rel_exp_2, "field 'relExp2'", RelativeLayout.class);
    target.tvExp3 = Utils.findRequiredViewAsType(source, R.id.tv_exp_3, "field 'tvExp3'", TextView.class);
    target.imgProgressPoint = Utils.findRequiredViewAsType(source, R.id.img_progress_point, "field 'imgProgressPoint'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.bigVStatusIv = Utils.findRequiredViewAsType(source, R.id.big_v_status_iv, "field 'bigVStatusIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CanListenerScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivLeveldes = Utils.findRequiredViewAsType(source, R.id.iv_leveldes, "field 'ivLeveldes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object outlives its
    // window.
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
    target.titleBackIv = null;
    target.scrollView = null;
    target.llTitle = null;
    target.ivLeveldes = null;

    // The anonymous listeners hold the activity, so they are removed from the views before the
    // view references are dropped.
    llPrivilegeView.setOnClickListener(null);
    llPrivilegeView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
