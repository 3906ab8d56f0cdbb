/*
 * Binds the gift panel fragment's view fields to views found in an inflated layout, then releases
 * them again. The constructor looks up every view by resource id and assigns it straight onto the
 * fragment's package-visible fields. unbind clears each of those fields and its own reference to
 * the fragment. The binding must be built after the layout exists, and unbind may run only once
 * per binding.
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
import com.cybetra.yami.ui.live.widget.GiftMikeUserView;

public class ChatRoomGiftPluginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind, and null
   * after that marks the binding as cleared.
   */
  private ChatRoomGiftPluginFragment target;

  /**
   * Must run on the main thread, with source as the root of the inflated layout. Any later lookup
   * failure throws partway through, leaving the fields before it assigned and the ones after it
   * untouched.
   */
  @UiThread
  public ChatRoomGiftPluginFragment_ViewBinding(ChatRoomGiftPluginFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent from
    // source or the view is not of the given class; the quoted field name only goes into that
    // exception's message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_gift, "field 'mViewPager'", UltraViewPager.class);
    target.mViewPagerProp = Utils.findRequiredViewAsType(source, R.id.viewPager_prop, "field 'mViewPagerProp'", ViewPager.class);
    target.mTvYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_yf_count, "field 'mTvYfCount'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.rel_count1 = Utils.findRequiredViewAsType(source, R.id.rel_count1, "field 'rel_count1'", RelativeLayout.class);
    target.rel_count2 = Utils.findRequiredViewAsType(source, R.id.rel_count2, "field 'rel_count2'", RelativeLayout.class);
    target.rel_count3 = Utils.findRequiredViewAsType(source, R.id.rel_count3, "field 'rel_count3'", RelativeLayout.class);
    target.rel_count4 = Utils.findRequiredViewAsType(source, R.id.rel_count4, "field 'rel_count4'", RelativeLayout.class);
    // The progress indicator is bound as a plain ImageView, so the layout entry with this id must
    // be an ImageView or a subclass of it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_gift, "field 'progressBar'", ImageView.class);
    target.mTvRedYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_redyf_count, "field 'mTvRedYfCount'", TextView.class);
    // Bound without a type check, so any View subclass in the layout satisfies these two fields.
    target.view_zhe = Utils.findRequiredView(source, R.id.view_zhe, "field 'view_zhe'");
    target.view_area = Utils.findRequiredView(source, R.id.view_area, "field 'view_area'");
    target.mLineGiftType = Utils.findRequiredViewAsType(source, R.id.line_gifttype, "field 'mLineGiftType'", LinearLayout.class);
    target.cllayout = Utils.findRequiredViewAsType(source, R.id.cllayout, "field 'cllayout'", ConstraintLayout.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tv_prop = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'tv_prop'", TextView.class);
    target.tv_prop_detail = Utils.findRequiredViewAsType(source, R.id.tv_prop_detail, "field 'tv_prop_detail'", TextView.class);
    target.line_dots = Utils.findRequiredViewAsType(source, R.id.line_dots, "field 'line_dots'", LinearLayout.class);
    target.line_noneprop = Utils.findRequiredViewAsType(source, R.id.line_noneprop, "field 'line_noneprop'", LinearLayout.class);
    target.tv_noneuser = Utils.findRequiredViewAsType(source, R.id.tv_noneuser, "field 'tv_noneuser'", TextView.class);
    // A project widget type; the layout must declare this exact class or a subclass at this id, or
    // the cast check above throws.
    target.line_mikeview = Utils.findRequiredViewAsType(source, R.id.line_mikeview, "field 'line_mikeview'", GiftMikeUserView.class);
    target.linetop = Utils.findRequiredViewAsType(source, R.id.linetop, "field 'linetop'", LinearLayout.class);
    target.line_dots_prop = Utils.findRequiredViewAsType(source, R.id.line_dots_prop, "field 'line_dots_prop'", LinearLayout.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.iv_sender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'iv_sender'", DynamicImageView.class);
    target.hs_gifttype = Utils.findRequiredViewAsType(source, R.id.hs_gifttype, "field 'hs_gifttype'", HorizontalScrollView.class);
    target.tv_sendername = Utils.findRequiredViewAsType(source, R.id.tv_sendername, "field 'tv_sendername'", TextView.class);
    target.mTvSendSigle = Utils.findRequiredViewAsType(source, R.id.tv_send_single, "field 'mTvSendSigle'", TextView.class);
    target.msg_tv_giving = Utils.findRequiredViewAsType(source, R.id.msg_tv_giving, "field 'msg_tv_giving'", TextView.class);
    target.iv_first_recharge = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge, "field 'iv_first_recharge'", ImageView.class);
    // Another project widget bound by its concrete class; replacing it in the layout with a
    // different view type breaks binding at this line.
    target.mCnpGiftSend = Utils.findRequiredViewAsType(source, R.id.cnp_giftSend, "field 'mCnpGiftSend'", CircleNumberProgress.class);
    target.relTopgift = Utils.findRequiredViewAsType(source, R.id.rel_topgift, "field 'relTopgift'", RelativeLayout.class);
    target.relLeftgift = Utils.findRequiredViewAsType(source, R.id.rel_leftgift, "field 'relLeftgift'", RelativeLayout.class);
    target.mRlBoxTip = Utils.findRequiredViewAsType(source, R.id.rl_box_tip, "field 'mRlBoxTip'", RelativeLayout.class);
    target.mIvLuckiest = Utils.findRequiredViewAsType(source, R.id.iv_luckiest, "field 'mIvLuckiest'", ImageView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    // The last few lookups follow the same rule: each id must be present in source whatever the
    // fragment's state, because no lookup here is optional.
    target.mGiftHintWindowView = Utils.findRequiredViewAsType(source, R.id.viewGiftHintWindowView, "field 'mGiftHintWindowView'", GiftHintWindowView.class);
    target.mTvExchangeGift =  Utils.findRequiredViewAsType(source, R.id.tv_exchange_gift, "field 'mTvExchangeGift'", TextView.class);
    target.mTvTip =  Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this version, which
   * clears the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before the fields are cleared, so a second
    // call sees null and fails fast instead of clearing twice.
    ChatRoomGiftPluginFragment target = this.target;
    // Calling unbind twice on the same binding throws here; a new binding has to be built for a
    // fresh view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment stops holding views from a layout that has
    // been torn down; after this, any access to these fields in the fragment must handle null.
    target.mViewPager = null;
    target.mViewPagerProp = null;
    target.mTvYfCount = null;
    target.mTvRecharge = null;
    target.rel_count1 = null;
    target.rel_count2 = null;
    target.rel_count3 = null;
    target.rel_count4 = null;
    target.progressBar = null;
    target.mTvRedYfCount = null;
    target.view_zhe = null;
    target.view_area = null;
    target.mLineGiftType = null;
    target.cllayout = null;
    target.tvCount4 = null;
    target.tvCount3 = null;
    target.tvCount2 = null;
    target.tvCount1 = null;
    target.tv_prop = null;
    target.tv_prop_detail = null;
    target.line_dots = null;
    target.line_noneprop = null;
    target.tv_noneuser = null;
    target.line_mikeview = null;
    target.linetop = null;
    target.line_dots_prop = null;
    target.mTvSelectCount = null;
    target.iv_sender = null;
    target.hs_gifttype = null;
    target.tv_sendername = null;
    target.mTvSendSigle = null;
    target.msg_tv_giving = null;
    target.iv_first_recharge = null;
    target.mCnpGiftSend = null;
    target.relTopgift = null;
    target.relLeftgift = null;
    target.mRlBoxTip = null;
    target.mIvLuckiest = null;
    target.mTvIntroduce = null;
    target.mGiftHintWindowView = null;
    target.mTvExchangeGift = null;
    target.mTvTip = null;
  }
}
