/*
 * Links a WishRewardPluginFragment to its inflated layout and later releases it again. The
 * constructor runs one required lookup per field, each searching source for an id and checking the
 * found view's class before storing it into the fragment. The layout passed in must therefore
 * contain every listed id with a compatible view type. The fragment then uses these fields
 * directly, and unbind is the one-shot step that clears them all and detaches the fragment.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

public class WishRewardPluginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means this binder has already
   * been released.
   */
  private WishRewardPluginFragment target;

  /**
   * Expected on the UI thread, as it reads views from the hierarchy rooted at source.
   */
  @UiThread
  public WishRewardPluginFragment_ViewBinding(WishRewardPluginFragment target, View source) {
    this.target = target;

    // A missing id or mismatched view class makes the lookup throw IllegalStateException whose
    // message includes the quoted field description; because lookups run top to bottom, any fields
    // after a failure are never set.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_gift, "field 'mViewPager'", UltraViewPager.class);
    target.mTvYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_yf_count, "field 'mTvYfCount'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.rel_count1 = Utils.findRequiredViewAsType(source, R.id.rel_count1, "field 'rel_count1'", RelativeLayout.class);
    target.rel_count2 = Utils.findRequiredViewAsType(source, R.id.rel_count2, "field 'rel_count2'", RelativeLayout.class);
    target.rel_count3 = Utils.findRequiredViewAsType(source, R.id.rel_count3, "field 'rel_count3'", RelativeLayout.class);
    target.rel_count4 = Utils.findRequiredViewAsType(source, R.id.rel_count4, "field 'rel_count4'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_gift, "field 'progressBar'", ImageView.class);
    target.mTvRedYfCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_redyf_count, "field 'mTvRedYfCount'", TextView.class);
    // Uses the untyped lookup since the field's type is View, so whatever view carries this id is
    // stored without a class check.
    target.view_zhe = Utils.findRequiredView(source, R.id.view_zhe, "field 'view_zhe'");
    target.view_area = Utils.findRequiredView(source, R.id.view_area, "field 'view_area'");
    target.mLineGiftType = Utils.findRequiredViewAsType(source, R.id.line_gifttype, "field 'mLineGiftType'", LinearLayout.class);
    target.cllayout = Utils.findRequiredViewAsType(source, R.id.cllayout, "field 'cllayout'", ConstraintLayout.class);
    target.rllayout = Utils.findRequiredViewAsType(source, R.id.rllayout, "field 'rllayout'", LinearLayout.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tv_prop_detail = Utils.findRequiredViewAsType(source, R.id.tv_prop_detail, "field 'tv_prop_detail'", TextView.class);
    target.line_dots = Utils.findRequiredViewAsType(source, R.id.line_dots, "field 'line_dots'", LinearLayout.class);
    target.line_noneprop = Utils.findRequiredViewAsType(source, R.id.line_noneprop, "field 'line_noneprop'", LinearLayout.class);
    target.line_dots_prop = Utils.findRequiredViewAsType(source, R.id.line_dots_prop, "field 'line_dots_prop'", LinearLayout.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.msg_tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.hs_gifttype = Utils.findRequiredViewAsType(source, R.id.hs_gifttype, "field 'hs_gifttype'", HorizontalScrollView.class);
    target.msg_tv_giving = Utils.findRequiredViewAsType(source, R.id.msg_tv_giving, "field 'msg_tv_giving'", TextView.class);
    target.iv_first_recharge = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge, "field 'iv_first_recharge'", ImageView.class);
    // Checked against the app's CircleNumberProgress widget, so the view with this id must be that
    // class or a subclass.
    target.mCnpGiftSend = Utils.findRequiredViewAsType(source, R.id.cnp_giftSend, "field 'mCnpGiftSend'", CircleNumberProgress.class);
    target.relTopgift = Utils.findRequiredViewAsType(source, R.id.rel_topgift, "field 'relTopgift'", RelativeLayout.class);
    target.relLeftgift = Utils.findRequiredViewAsType(source, R.id.rel_leftgift, "field 'relLeftgift'", RelativeLayout.class);
    target.mTvExchangeGift = Utils.findRequiredViewAsType(source, R.id.tv_exchange_gift, "field 'mTvExchangeGift'", TextView.class);
    // mCancel resolves its id through com.huancai.shuangyu.R, while every other field uses
    // com.cybetra.yami.R. The layout must contain a view with that id.
    target.mCancel = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.cancel, "field 'mCancel'", TextView.class);
    target.mPlus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'mPlus'", ImageView.class);
    target.mMinus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'mMinus'", ImageView.class);
  }

  /**
   * CallSuper requires any overriding subclass to invoke this method so the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishRewardPluginFragment target = this.target;
    // Guards against releasing twice: after the first call target is null, so a repeat call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching happens before the fields are cleared; the local variable keeps the fragment
    // reachable for the assignments below.
    this.target = null;

    // Every field set in the constructor is nulled here, leaving the fragment without references
    // to its old views so they can be collected.
    target.mViewPager = null;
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
    target.rllayout = null;
    target.tvCount4 = null;
    target.tvCount3 = null;
    target.tvCount2 = null;
    target.tvCount1 = null;
    target.tv_prop_detail = null;
    target.line_dots = null;
    target.line_noneprop = null;
    target.line_dots_prop = null;
    target.mTvSelectCount = null;
    target.hs_gifttype = null;
    target.msg_tv_giving = null;
    target.iv_first_recharge = null;
    target.mCnpGiftSend = null;
    target.relTopgift = null;
    target.relLeftgift = null;
    target.mTvExchangeGift = null;
    target.mCancel = null;
    target.mPlus = null;
    target.mMinus = null;
  }
}
