/*
 * Binds the order settings screen into an OrderSettingNewActivity. Switches, layouts, a
 * RecyclerView and the time text views go into the activity's fields, and seven views get click
 * listeners. Two of the clickable views are also target fields. The other five are kept only in
 * this binding's private fields, so unbind() can still detach them. Lookups go through
 * ButterKnife's Utils and throw when a required id is missing or of the wrong type, and unbind()
 * may run only once.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class OrderSettingNewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); a second unbind() throws because of it.
   */
  private OrderSettingNewActivity target;

  private View oldMainCategoryView;

  private View saveContentView;

  private View backView;

  private View lookAllView;

  private View startTimeView;

  private View endTimeView;

  private View repeatView;

  @UiThread
  public OrderSettingNewActivity_ViewBinding(OrderSettingNewActivity target) {
    // Searches the window's decor view, so the layout must already be inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettingNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the constructor's assignments one for one.
    target.mOrderSetSb = null;
    target.mOrderSetLy = null;
    target.mOldMainCategoryTv = null;
    target.mCategoryContentLy = null;
    target.mCategoryRv = null;
    target.mAutoReceiveTimeCb = null;
    target.mOrderSetExtLy = null;
    target.mAutoReceiveOrderTimeLine = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mRepeatCycleTv = null;
    target.mMajorLy = null;
    target.saveContentTv = null;
    target.mBtnOrderMatching = null;

    // Removing each listener breaks the link from view to listener to activity. Every view field
    // is set by the constructor before it returns, so none is null here.
    oldMainCategoryView.setOnClickListener(null);
    oldMainCategoryView = null;
    saveContentView.setOnClickListener(null);
    saveContentView = null;
    backView.setOnClickListener(null);
    backView = null;
    lookAllView.setOnClickListener(null);
    lookAllView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
  }

  @UiThread
  public OrderSettingNewActivity_ViewBinding(final OrderSettingNewActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderSetSb = Utils.findRequiredViewAsType(source, R.id.order_set_sb, "field 'mOrderSetSb'", SwitchButton.class);
    target.mOrderSetLy = Utils.findRequiredViewAsType(source, R.id.order_set_ly, "field 'mOrderSetLy'", LinearLayout.class);
    // Found untyped so one view can serve the field cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.old_main_category_tv, "field 'mOldMainCategoryTv' and method 'onClick'");
    target.mOldMainCategoryTv = Utils.castView(view, R.id.old_main_category_tv, "field 'mOldMainCategoryTv'", TextView.class);
    oldMainCategoryView = view;
    view.setOnClickListener(new OrderSettingSaveClickListener(this, target));
    target.mCategoryContentLy = Utils.findRequiredViewAsType(source, R.id.category_ly, "field 'mCategoryContentLy'", LinearLayout.class);
    target.mCategoryRv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'mCategoryRv'", RecyclerView.class);
    target.mAutoReceiveTimeCb = Utils.findRequiredViewAsType(source, R.id.auto_receive_order_time_cb, "field 'mAutoReceiveTimeCb'", SwitchButton.class);
    target.mOrderSetExtLy = Utils.findRequiredViewAsType(source, R.id.order_set_ext_ly, "field 'mOrderSetExtLy'", LinearLayout.class);
    // Bound as a plain View, with no type check.
    target.mAutoReceiveOrderTimeLine = Utils.findRequiredView(source, R.id.auto_receive_order_time_line, "field 'mAutoReceiveOrderTimeLine'");
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
    target.mRepeatCycleTv = Utils.findRequiredViewAsType(source, R.id.repeat_cycle_tv, "field 'mRepeatCycleTv'", TextView.class);
    target.mMajorLy = Utils.findRequiredViewAsType(source, R.id.major_ly, "field 'mMajorLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_content_tv, "field 'saveContentTv' and method 'onClick'");
    target.saveContentTv = Utils.castView(view, R.id.save_content_tv, "field 'saveContentTv'", TextView.class);
    saveContentView = view;
    view.setOnClickListener(new OrderSettingSkillClickListener(this, target));
    target.mBtnOrderMatching = Utils.findRequiredViewAsType(source, R.id.btn_order_matching, "field 'mBtnOrderMatching'", SwitchButton.class);
    // ivBack comes from the com.huancai.shuangyu R class. The back, look-all, start-time, end-time
    // and repeat views have no target field, only a stored reference.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new OrderSettingTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.look_all_tv, "method 'onClick'");
    lookAllView = view;
    view.setOnClickListener(new OrderSettingPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.order_start_time_ly, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new OrderSettingAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.order_end_time_ly, "method 'onClick'");
    endTimeView = view;
    view.setOnClickListener(new OrderSettingNewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_repeat_ly, "method 'onClick'");
    repeatView = view;
    view.setOnClickListener(new OrderSettingNewSecondClickListener(this, target));
  }
}
