/*
 * Binds the gift panel fragment's views, among them the gift and prop pagers, count selectors, dot
 * indicators, sender info, the send progress widget and the hint window. The constructor looks up
 * each view by id in the source view and assigns it to the fragment's field. unbind nulls every
 * field set there. No click listeners are attached, so unbind has no listeners to remove. unbind
 * may run only once per binding; a second call throws.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.live.widget.GiftHintWindowView;

public class GiftPluginFragment_ViewBinding implements Unbinder {
  /**
   * Held from the constructor until unbind. A null value means the fields have already been
   * cleared.
   */
  private GiftPluginFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing or if the view there is not of
   * the requested class. Any failure leaves the fields bound before it already assigned. Must run
   * on the UI thread.
   */
  @UiThread
  public GiftPluginFragment_ViewBinding(GiftPluginFragment target, View source) {
    this.target = target;

    // The gift pager must be an UltraViewPager, while the prop pager below is a plain ViewPager,
    // so their layouts cannot be swapped.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_gift, "field 'mViewPager'", UltraViewPager.class);
    target.mViewPagerProp = Utils.findRequiredViewAsType(source, R.id.viewPager_prop, "field 'mViewPagerProp'", ViewPager.class);
    target.mTvYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_yf_count, "field 'mTvYfCount'", TextView.class);
    target.rel_count1 = Utils.findRequiredViewAsType(source, R.id.rel_count1, "field 'rel_count1'", RelativeLayout.class);
    target.rel_count2 = Utils.findRequiredViewAsType(source, R.id.rel_count2, "field 'rel_count2'", RelativeLayout.class);
    target.rel_count3 = Utils.findRequiredViewAsType(source, R.id.rel_count3, "field 'rel_count3'", RelativeLayout.class);
    target.rel_count4 = Utils.findRequiredViewAsType(source, R.id.rel_count4, "field 'rel_count4'", RelativeLayout.class);
    target.tv_prop = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'tv_prop'", TextView.class);
    target.tv_prop_detail = Utils.findRequiredViewAsType(source, R.id.tv_prop_detail, "field 'tv_prop_detail'", TextView.class);
    target.mTvRedYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_redyf_count, "field 'mTvRedYfCount'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    // Bound as a plain View with no type check, so any view class at this id is accepted. The same
    // holds for view_area.
    target.view_zhe = Utils.findRequiredView(source, R.id.view_zhe, "field 'view_zhe'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_gift, "field 'progressBar'", ImageView.class);
    target.view_area = Utils.findRequiredView(source, R.id.view_area, "field 'view_area'");
    target.mLineGiftType = Utils.findRequiredViewAsType(source, R.id.line_gifttype, "field 'mLineGiftType'", LinearLayout.class);
    target.cllayout = Utils.findRequiredViewAsType(source, R.id.cllayout, "field 'cllayout'", ConstraintLayout.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.line_dots = Utils.findRequiredViewAsType(source, R.id.line_dots, "field 'line_dots'", LinearLayout.class);
    target.line_dots_prop = Utils.findRequiredViewAsType(source, R.id.line_dots_prop, "field 'line_dots_prop'", LinearLayout.class);
    target.linetop = Utils.findRequiredViewAsType(source, R.id.linetop, "field 'linetop'", LinearLayout.class);
    target.line_noneprop = Utils.findRequiredViewAsType(source, R.id.line_noneprop, "field 'line_noneprop'", LinearLayout.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.msg_tv_giving = Utils.findRequiredViewAsType(source, R.id.msg_tv_giving, "field 'msg_tv_giving'", TextView.class);
    // The sender avatar must be the library's DynamicImageView, not a plain ImageView.
    target.iv_sender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'iv_sender'", DynamicImageView.class);
    target.hs_gifttype = Utils.findRequiredViewAsType(source, R.id.hs_gifttype, "field 'hs_gifttype'", HorizontalScrollView.class);
    target.tv_sendername = Utils.findRequiredViewAsType(source, R.id.tv_sendername, "field 'tv_sendername'", TextView.class);
    target.iv_first_recharge = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge, "field 'iv_first_recharge'", ImageView.class);
    // The send progress widget and the hint window use custom classes from the app's widget
    // package, and the layout must declare exactly those classes or subclasses of them.
    target.mCnpGiftSend = Utils.findRequiredViewAsType(source, R.id.cnp_giftSend, "field 'mCnpGiftSend'", CircleNumberProgress.class);
    target.relTopgift = Utils.findRequiredViewAsType(source, R.id.rel_topgift, "field 'relTopgift'", RelativeLayout.class);
    target.relLeftgift = Utils.findRequiredViewAsType(source, R.id.rel_leftgift, "field 'relLeftgift'", RelativeLayout.class);
    target.mRlBoxTip = Utils.findRequiredViewAsType(source, R.id.rl_box_tip, "field 'mRlBoxTip'", RelativeLayout.class);
    target.mIvLuckiest = Utils.findRequiredViewAsType(source, R.id.iv_luckiest, "field 'mIvLuckiest'", ImageView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvExchangeGift = Utils.findRequiredViewAsType(source, R.id.tv_exchange_gift, "field 'mTvExchangeGift'", TextView.class);
    target.mGiftHintWindowView = Utils.findRequiredViewAsType(source, R.id.viewGiftHintWindowView, "field 'mGiftHintWindowView'", GiftHintWindowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before the nulling, so a second unbind
    // fails at the guard.
    GiftPluginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor stops the fragment from holding views after
    // unbind. A field added to the constructor needs a matching line here.
    target.mViewPager = null;
    target.mViewPagerProp = null;
    target.mTvYfCount = null;
    target.rel_count1 = null;
    target.rel_count2 = null;
    target.rel_count3 = null;
    target.rel_count4 = null;
    target.tv_prop = null;
    target.tv_prop_detail = null;
    target.mTvRedYfCount = null;
    target.mTvRecharge = null;
    target.view_zhe = null;
    target.progressBar = null;
    target.view_area = null;
    target.mLineGiftType = null;
    target.cllayout = null;
    target.tvCount4 = null;
    target.tvCount3 = null;
    target.tvCount2 = null;
    target.tvCount1 = null;
    target.line_dots = null;
    target.line_dots_prop = null;
    target.linetop = null;
    target.line_noneprop = null;
    target.mTvSelectCount = null;
    target.msg_tv_giving = null;
    target.iv_sender = null;
    target.hs_gifttype = null;
    target.tv_sendername = null;
    target.iv_first_recharge = null;
    target.mCnpGiftSend = null;
    target.relTopgift = null;
    target.relLeftgift = null;
    target.mRlBoxTip = null;
    target.mIvLuckiest = null;
    target.mTvIntroduce = null;
    target.mTvExchangeGift = null;
    target.mGiftHintWindowView = null;
  }
}
