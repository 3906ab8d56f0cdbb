/*
 * ButterKnife binder for SystemSettingActivity. The constructor finds the activity's views under a
 * root view, assigns them to its fields and attaches a listener to each clickable row, and unbind
 * undoes all of this. Each clickable view is kept in a field so unbind can remove its listener.
 * unbind works once: the target is cleared first, so a second call throws.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SystemSettingActivity target;

  private View viewOnlinePlayerFilter;

  private View viewOut;

  private View viewAbout;

  private View viewAccount;

  private View viewClear;

  private View viewRealNameAuth;

  private View viewBlackList;

  private View viewJuvenileProtection;

  private View viewAccountCancel;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field or method in the message, so
    // a layout missing any of these views fails at bind time.
    target.mCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_clear_size, "field 'mCacheSizeTv'", TextView.class);
    target.mOnlinePlayerFilterTv = Utils.findRequiredViewAsType(source, R.id.tv_online_player_fillter, "field 'mOnlinePlayerFilterTv'", TextView.class);
    target.mVgHiderPermission = Utils.findRequiredViewAsType(source, R.id.ll_hider_permission, "field 'mVgHiderPermission'", ViewGroup.class);
    target.mDeviderHiderPermission = Utils.findRequiredView(source, R.id.view_devider_hider_permission, "field 'mDeviderHiderPermission'");
    target.mSbHiderPermission = Utils.findRequiredViewAsType(source, R.id.sb_hider_permission, "field 'mSbHiderPermission'", SwitchButton.class);
    // Each row gets its own listener object holding this binding and the activity; the ids are the
    // ones listed in SystemSettingActivity.onClick.
    view = Utils.findRequiredView(source, R.id.ll_online_player_fillter, "method 'onClick'");
    viewOnlinePlayerFilter = view;
    view.setOnClickListener(new SystemSettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'onClick'");
    viewOut = view;
    view.setOnClickListener(new SystemSettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new SystemSettingClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onClick'");
    viewAccount = view;
    view.setOnClickListener(new SystemSettingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    viewClear = view;
    view.setOnClickListener(new SystemSettingClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.ll_real_name_auth, "method 'onClick'");
    viewRealNameAuth = view;
    view.setOnClickListener(new SystemSettingSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.black_list_ly, "method 'onClick'");
    viewBlackList = view;
    view.setOnClickListener(new SystemSettingViewClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.ll_juvenile_protection, "method 'onClick'");
    viewJuvenileProtection = view;
    view.setOnClickListener(new SystemSettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_account_cancel, "method 'onClick'");
    viewAccountCancel = view;
    view.setOnClickListener(new SystemSettingViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call hits the exception above.
    this.target = null;

    // After this the activity's view fields are null, which is why its cache-clearing callback
    // checks mCacheSizeTv.
    target.mCacheSizeTv = null;
    target.mOnlinePlayerFilterTv = null;
    target.mVgHiderPermission = null;
    target.mDeviderHiderPermission = null;
    target.mSbHiderPermission = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point at this binding and the activity.
    viewOnlinePlayerFilter.setOnClickListener(null);
    viewOnlinePlayerFilter = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewRealNameAuth.setOnClickListener(null);
    viewRealNameAuth = null;
    viewBlackList.setOnClickListener(null);
    viewBlackList = null;
    viewJuvenileProtection.setOnClickListener(null);
    viewJuvenileProtection = null;
    viewAccountCancel.setOnClickListener(null);
    viewAccountCancel = null;
  }
}
