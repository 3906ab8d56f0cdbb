/*
 * ButterKnife view binding for UserTaskCenterActivity: the constructor finds each required view in
 * the source view, checks its type, and writes it into the activity's fields. It also sets click
 * listeners on the back button, the two tab labels and the sign-in entry, and it keeps its own
 * references to those four views so that unbind can detach them. unbind nulls every field it set
 * and may run once only; a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class UserTaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the flag that rejects a repeated unbind.
   */
  private UserTaskCenterActivity target;

  private View tabLeftView;

  private View tabRightView;

  private View signView;

  private View backView;

  @UiThread
  public UserTaskCenterActivity_ViewBinding(UserTaskCenterActivity target) {
    // Searches the whole window from the decor view, so it must run after the content view is set;
    // a missing id makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTaskCenterActivity_ViewBinding(final UserTaskCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlTabs = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
    target.mRedLeft = Utils.findRequiredView(source, com.cybetra.yami.R.id.red_left, "field 'mRedLeft'");
    target.mRedRight = Utils.findRequiredView(source, com.cybetra.yami.R.id.red_right, "field 'mRedRight'");
    // One lookup serves both the field and the click target, and castView checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tab_left, "field 'mTabLeft' and method 'onViewClick'");
    target.mTabLeft = Utils.castView(view, com.cybetra.yami.R.id.tab_left, "field 'mTabLeft'", TextView.class);
    tabLeftView = view;
    // Each clickable view gets its own listener object, built from this binding and the target.
    view.setOnClickListener(new UserTaskCenterClickListener(this,target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tab_right, "field 'mTabRight' and method 'onViewClick'");
    target.mTabRight = Utils.castView(view, com.cybetra.yami.R.id.tab_right, "field 'mTabRight'", TextView.class);
    tabRightView = view;
    view.setOnClickListener(new UserTaskCenterClickListener2(this,target));
    target.mRlTabLeft = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_tab_left, "field 'mRlTabLeft'", RelativeLayout.class);
    target.mRlTabRight = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_tab_right, "field 'mRlTabRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_sign, "field 'mLLSign' and method 'onViewClick'");
    target.mLLSign = Utils.castView(view, com.cybetra.yami.R.id.ll_sign, "field 'mLLSign'", RelativeLayout.class);
    signView = view;
    view.setOnClickListener(new UserTaskCenterClickListener3(this,target));
    target.image_sign_no = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.image_sign_no, "field 'image_sign_no'", ImageView.class);
    // The back button is bound only for clicks, with no field.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new TaskCenterClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so that a repeated call fails the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.mLlTabs = null;
    target.mRedLeft = null;
    target.mRedRight = null;
    target.mTabLeft = null;
    target.mTabRight = null;
    target.mRlTabLeft = null;
    target.mRlTabRight = null;
    target.mLLSign = null;
    target.image_sign_no = null;

    // Listeners are removed so that the views no longer hold objects that reference the activity.
    tabLeftView.setOnClickListener(null);
    tabLeftView = null;
    tabRightView.setOnClickListener(null);
    tabRightView = null;
    signView.setOnClickListener(null);
    signView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
