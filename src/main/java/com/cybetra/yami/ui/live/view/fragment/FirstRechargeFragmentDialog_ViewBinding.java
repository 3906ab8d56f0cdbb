/*
 * Binds the first-recharge dialog's views. The constructor looks up each view by id in the source
 * view, assigns it to the dialog's field, and attaches a debouncing click listener to the five
 * tabs, the recharge button and the close button. unbind nulls those fields and detaches the
 * listeners. The constructor runs once per bind, and unbind may run only once after it; a second
 * call throws.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class FirstRechargeFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared.
   */
  private FirstRechargeFragmentDialog target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners. The close
   * view has no field on the dialog, so this is its only reference.
   */
  private View tabIndex1View;

  private View tabIndex2View;

  private View tabIndex3View;

  private View tabIndex4View;

  private View tabIndex5View;

  private View rechargeView;

  private View closeView;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is missing from the layout. The
   * quoted text names the field and method for that message. Must run on the UI thread.
   */
  @UiThread
  public FirstRechargeFragmentDialog_ViewBinding(final FirstRechargeFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.tabBg = Utils.findRequiredViewAsType(source, R.id.tab_bg, "field 'tabBg'", ImageView.class);
    // Views that need both a field and a listener are fetched first as a plain View and then cast.
    // castView throws if the layout holds a view of another class at that id.
    view = Utils.findRequiredView(source, R.id.rb_tab_index_1, "field 'rbTabIndex1' and method 'onViewClicked'");
    target.rbTabIndex1 = Utils.castView(view, R.id.rb_tab_index_1, "field 'rbTabIndex1'", RelativeLayout.class);
    tabIndex1View = view;
    // Each tab gets its own listener instance. The tab 2 and tab 3 listeners shown below forward
    // to dialog.onViewClicked with the clicked view.
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_tab_index_2, "field 'rbTabIndex2' and method 'onViewClicked'");
    target.rbTabIndex2 = Utils.castView(view, R.id.rb_tab_index_2, "field 'rbTabIndex2'", RelativeLayout.class);
    tabIndex2View = view;
    view.setOnClickListener(new FirstRechargeTab2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_tab_index_3, "field 'rbTabIndex3' and method 'onViewClicked'");
    target.rbTabIndex3 = Utils.castView(view, R.id.rb_tab_index_3, "field 'rbTabIndex3'", RelativeLayout.class);
    tabIndex3View = view;
    view.setOnClickListener(new FirstRechargeTab3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_tab_index_4, "field 'rbTabIndex4' and method 'onViewClicked'");
    target.rbTabIndex4 = Utils.castView(view, R.id.rb_tab_index_4, "field 'rbTabIndex4'", RelativeLayout.class);
    tabIndex4View = view;
    view.setOnClickListener(new FirstRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_tab_index_5, "field 'rbTabIndex5' and method 'onViewClicked'");
    target.rbTabIndex5 = Utils.castView(view, R.id.rb_tab_index_5, "field 'rbTabIndex5'", RelativeLayout.class);
    tabIndex5View = view;
    view.setOnClickListener(new FirstRechargeClickListenerTwo(this, target));
    target.ivTabIndex1 = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_1, "field 'ivTabIndex1'", ImageView.class);
    target.ivTabIndex2 = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_2, "field 'ivTabIndex2'", ImageView.class);
    target.ivTabIndex3 = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_3, "field 'ivTabIndex3'", ImageView.class);
    target.ivTabIndex4 = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_4, "field 'ivTabIndex4'", ImageView.class);
    target.ivTabIndex5 = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_5, "field 'ivTabIndex5'", ImageView.class);
    target.clTab = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'clTab'", ConstraintLayout.class);
    // The gift list RecyclerView is only bound here; no adapter or layout manager is set.
    target.rvGiftList = Utils.findRequiredViewAsType(source, R.id.rvGiftList, "field 'rvGiftList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onViewClicked'");
    // The recharge button is cast as ImageView, so the layout must place an ImageView, or a
    // subclass of it, at this id.
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", ImageView.class);
    rechargeView = view;
    view.setOnClickListener(new FirstRechargeClickListenerThree(this, target));
    target.tvRechargeBanner = Utils.findRequiredViewAsType(source, R.id.tvRechargeBanner, "field 'tvRechargeBanner'", TextView.class);
    target.mTvTabName1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_index_1, "field 'mTvTabName1'", TextView.class);
    target.mTvTabName2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_index_2, "field 'mTvTabName2'", TextView.class);
    target.mTvTabName3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_index_3, "field 'mTvTabName3'", TextView.class);
    target.mTvTabName4 = Utils.findRequiredViewAsType(source, R.id.tv_tab_index_4, "field 'mTvTabName4'", TextView.class);
    target.mTvTabName5 = Utils.findRequiredViewAsType(source, R.id.tv_tab_index_5, "field 'mTvTabName5'", TextView.class);
    target.mTvDjsDay = Utils.findRequiredViewAsType(source, R.id.tv_djs_day, "field 'mTvDjsDay'", TextView.class);
    target.mTvDjsHour1 = Utils.findRequiredViewAsType(source, R.id.tv_djs_hour1, "field 'mTvDjsHour1'", TextView.class);
    target.mTvDjsHour2 = Utils.findRequiredViewAsType(source, R.id.tv_djs_hour2, "field 'mTvDjsHour2'", TextView.class);
    target.mTvDjsMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_djs_minute1, "field 'mTvDjsMinute1'", TextView.class);
    target.mTvDjsMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_djs_minute2, "field 'mTvDjsMinute2'", TextView.class);
    target.mIvRechargeYes1 = Utils.findRequiredViewAsType(source, R.id.iv_recharge_yes1, "field 'mIvRechargeYes1'", ImageView.class);
    target.mIvRechargeYes2 = Utils.findRequiredViewAsType(source, R.id.iv_recharge_yes2, "field 'mIvRechargeYes2'", ImageView.class);
    target.mIvRechargeYes3 = Utils.findRequiredViewAsType(source, R.id.iv_recharge_yes3, "field 'mIvRechargeYes3'", ImageView.class);
    target.mIvRechargeYes4 = Utils.findRequiredViewAsType(source, R.id.iv_recharge_yes4, "field 'mIvRechargeYes4'", ImageView.class);
    target.mIvRechargeYes5 = Utils.findRequiredViewAsType(source, R.id.iv_recharge_yes5, "field 'mIvRechargeYes5'", ImageView.class);
    // This id is resolved from a different R class than the rest of the bindings. The view is
    // bound only for its click listener and is not assigned to any dialog field.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new FirstRechargeClickListenerFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, then clears the field before any other work, so a repeated
    // unbind fails at the guard instead of clearing the fields twice.
    FirstRechargeFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding the bound views after unbind.
    target.tabBg = null;
    target.rbTabIndex1 = null;
    target.rbTabIndex2 = null;
    target.rbTabIndex3 = null;
    target.rbTabIndex4 = null;
    target.rbTabIndex5 = null;
    target.ivTabIndex1 = null;
    target.ivTabIndex2 = null;
    target.ivTabIndex3 = null;
    target.ivTabIndex4 = null;
    target.ivTabIndex5 = null;
    target.clTab = null;
    target.rvGiftList = null;
    target.tvRecharge = null;
    target.tvRechargeBanner = null;
    target.mTvTabName1 = null;
    target.mTvTabName2 = null;
    target.mTvTabName3 = null;
    target.mTvTabName4 = null;
    target.mTvTabName5 = null;
    target.mTvDjsDay = null;
    target.mTvDjsHour1 = null;
    target.mTvDjsHour2 = null;
    target.mTvDjsMinute1 = null;
    target.mTvDjsMinute2 = null;
    target.mIvRechargeYes1 = null;
    target.mIvRechargeYes2 = null;
    target.mIvRechargeYes3 = null;
    target.mIvRechargeYes4 = null;
    target.mIvRechargeYes5 = null;

    // These views are non-null only if the constructor completed. Clearing their listeners drops
    // the listeners' references to this binding and to the dialog.
    tabIndex1View.setOnClickListener(null);
    tabIndex1View = null;
    tabIndex2View.setOnClickListener(null);
    tabIndex2View = null;
    tabIndex3View.setOnClickListener(null);
    tabIndex3View = null;
    tabIndex4View.setOnClickListener(null);
    tabIndex4View = null;
    tabIndex5View.setOnClickListener(null);
    tabIndex5View = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
