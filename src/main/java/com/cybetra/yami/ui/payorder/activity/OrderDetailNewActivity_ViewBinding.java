/*
 * Binds the order detail screen's views into the fields of an OrderDetailNewActivity, wires its
 * clickable views, and clears all of it again in unbind(). The one-argument constructor uses the
 * activity window's decor view as the search root. The two-argument constructor does every lookup
 * through ButterKnife's Utils, which throws if a required id is absent or has the wrong type, and
 * names the field from the quoted description. Each clickable view is also kept in a private field
 * so unbind() can remove its listener. Build the binding once the layout is set, and call unbind()
 * at most once, since a second call throws.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.payorder.widget.CountDownView;

public class OrderDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind(), which is how a repeated
   * unbind is detected.
   */
  private OrderDetailNewActivity target;

  /**
   * These private views point at the same objects as the matching target fields. The exception is
   * contactKefuView, which has no target field. They let unbind() detach listeners after the
   * target fields have been nulled.
   */
  private View leftBtnView;

  private View centerBtnView;

  private View rightBtnView;

  private View headView;

  private View copyView;

  private View applyRefundView;

  private View refundHelpView;

  private View contactKefuView;

  @UiThread
  public OrderDetailNewActivity_ViewBinding(OrderDetailNewActivity target) {
    // Searches the decor view, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailNewActivity target = this.target;
    // Reading target and clearing it before anything else makes a second unbind fail fast instead
    // of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding the layout. When a binding is added or
    // removed, this list and the constructor's assignments must change together.
    target.homeSearchRivHead = null;
    target.tv_project = null;
    target.tv_sinprice = null;
    target.tv_ordercount = null;
    target.tv_totalmoneys = null;
    target.tv_nick = null;
    target.sale_ly = null;
    target.tv_orderdesc = null;
    target.sale_label_iv = null;
    target.tv_age = null;
    target.tv_state = null;
    target.iv_state = null;
    target.line_count = null;
    target.tv_createtime = null;
    target.tv_yytime = null;
    target.tv_left_btn = null;
    target.tv_center_btn = null;
    target.tv_right_btn = null;
    target.tv_orderid = null;
    target.tv_remark = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_appid = null;
    target.iv_iden = null;
    target.line_createtime = null;
    target.line_starttime = null;
    target.line_rate = null;
    target.tv_rate = null;
    target.line_endtime = null;
    target.line_remark = null;
    target.mTimeCount = null;
    target.mTimeCountRefund = null;
    target.mRefreshLayout = null;
    target.line_head = null;
    target.iv_vip = null;
    target.line_yytime = null;
    target.view_yytime = null;
    target.title_bar = null;
    target.line_discoupon = null;
    target.tv_discoupon = null;
    target.mLLlevel = null;
    target.mLevelTv = null;
    target.tv_copy = null;
    target.tvApplyRefund = null;
    target.ivRefundHelp = null;
    target.vContactKefu = null;
    target.tvRefundReason = null;

    // Each listener was built with this binding and the activity, so clearing it stops the view
    // from keeping either alive. The constructor assigns all eight of these view fields before it
    // returns, so none is null here.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    centerBtnView.setOnClickListener(null);
    centerBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    headView.setOnClickListener(null);
    headView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    applyRefundView.setOnClickListener(null);
    applyRefundView = null;
    refundHelpView.setOnClickListener(null);
    refundHelpView = null;
    contactKefuView.setOnClickListener(null);
    contactKefuView = null;
  }

  @UiThread
  public OrderDetailNewActivity_ViewBinding(final OrderDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text appears in that message.
    target.homeSearchRivHead = Utils.findRequiredViewAsType(source, R.id.home_search_riv_head, "field 'homeSearchRivHead'", RadiusImageView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_sinprice = Utils.findRequiredViewAsType(source, R.id.tv_sinprice, "field 'tv_sinprice'", TextView.class);
    target.tv_ordercount = Utils.findRequiredViewAsType(source, R.id.tv_ordercount, "field 'tv_ordercount'", TextView.class);
    target.tv_totalmoneys = Utils.findRequiredViewAsType(source, R.id.tv_totalmoneys, "field 'tv_totalmoneys'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.sale_ly = Utils.findRequiredViewAsType(source, R.id.sale_ly, "field 'sale_ly'", LinearLayout.class);
    target.tv_orderdesc = Utils.findRequiredViewAsType(source, R.id.tv_orderdesc, "field 'tv_orderdesc'", TextView.class);
    target.sale_label_iv = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'sale_label_iv'", ImageView.class);
    // The ids for tv_age, smart_refresh, title_bar and tv_copy are taken from the
    // com.huancai.shuangyu R class, not this package's R.
    target.tv_age = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.line_count = Utils.findRequiredViewAsType(source, R.id.line_count, "field 'line_count'", LinearLayout.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_yytime = Utils.findRequiredViewAsType(source, R.id.tv_yytime, "field 'tv_yytime'", TextView.class);
    // Clickable views are found untyped first. The same view is then cast for the field, stored
    // for unbind and given a listener. The center, right, head, copy, refund and refund-help views
    // repeat this pattern.
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tv_left_btn' and method 'onClick'");
    target.tv_left_btn = Utils.castView(view, R.id.tv_left_btn, "field 'tv_left_btn'", TextView.class);
    leftBtnView = view;
    // The listener is given both the binding and the target; what a click does is decided inside
    // that listener class.
    view.setOnClickListener(new OrderDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_center_btn, "field 'tv_center_btn' and method 'onClick'");
    target.tv_center_btn = Utils.castView(view, R.id.tv_center_btn, "field 'tv_center_btn'", TextView.class);
    centerBtnView = view;
    view.setOnClickListener(new OrderDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new OrderDetailClickListener3(this, target));
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_appid = Utils.findRequiredViewAsType(source, R.id.tv_appid, "field 'tv_appid'", TextView.class);
    target.iv_iden = Utils.findRequiredViewAsType(source, R.id.iv_iden, "field 'iv_iden'", ImageView.class);
    target.line_createtime = Utils.findRequiredViewAsType(source, R.id.line_createtime, "field 'line_createtime'", LinearLayout.class);
    target.line_starttime = Utils.findRequiredViewAsType(source, R.id.line_starttime, "field 'line_starttime'", LinearLayout.class);
    target.line_rate = Utils.findRequiredViewAsType(source, R.id.line_rate, "field 'line_rate'", LinearLayout.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.line_endtime = Utils.findRequiredViewAsType(source, R.id.line_endtime, "field 'line_endtime'", LinearLayout.class);
    target.line_remark = Utils.findRequiredViewAsType(source, R.id.line_remark, "field 'line_remark'", LinearLayout.class);
    target.mTimeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'mTimeCount'", CountDownView.class);
    target.mTimeCountRefund = Utils.findRequiredViewAsType(source, R.id.time_count_refund, "field 'mTimeCountRefund'", CountDownView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.line_head, "field 'line_head' and method 'onClick'");
    target.line_head = Utils.castView(view, R.id.line_head, "field 'line_head'", LinearLayout.class);
    headView = view;
    view.setOnClickListener(new OrderDetailClickListener4(this, target));
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.line_yytime = Utils.findRequiredViewAsType(source, R.id.line_yytime, "field 'line_yytime'", LinearLayout.class);
    // view_yytime is bound as a plain View, so no type check is made.
    target.view_yytime = Utils.findRequiredView(source, R.id.view_yytime, "field 'view_yytime'");
    target.title_bar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.line_discoupon = Utils.findRequiredViewAsType(source, R.id.line_discoupon, "field 'line_discoupon'", LinearLayout.class);
    target.tv_discoupon = Utils.findRequiredViewAsType(source, R.id.tv_discoupon, "field 'tv_discoupon'", TextView.class);
    target.mLLlevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLLlevel'", LinearLayout.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, com.huancai.shuangyu.R.id.tv_copy, "field 'tv_copy'", RadiusTextView.class);
    copyView = view;
    view.setOnClickListener(new OrderDetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'onClick'");
    target.tvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'", RadiusTextView.class);
    applyRefundView = view;
    view.setOnClickListener(new OrderDetailClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_refund_help, "field 'ivRefundHelp' and method 'onClick'");
    target.ivRefundHelp = Utils.castView(view, R.id.iv_refund_help, "field 'ivRefundHelp'", ImageView.class);
    refundHelpView = view;
    view.setOnClickListener(new OrderDetailClickListener7(this, target));
    // vContactKefu is looked up from v_contect_kefu and gets no listener. The click handler goes
    // on the separate tv_contact_kefu view bound two lines below.
    target.vContactKefu = Utils.findRequiredView(source, R.id.v_contect_kefu, "field 'vContactKefu'");
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // This view has no target field; contactKefuView is the only reference kept to it, and
    // unbind() uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_contact_kefu, "method 'onClick'");
    contactKefuView = view;
    view.setOnClickListener(new OrderDetailNewClickListener(this, target));
  }
}
