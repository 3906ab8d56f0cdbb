/*
 * Binds the views of the gift dialog's layout into PartyXtgDialogFragment's fields and attaches a
 * separate click listener object to each of its seven tappable views. Each listener is built with
 * this binding and the target. unbind clears the target's fields, then removes and drops the
 * listeners, and it may run only once.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;

public class PartyXtgDialogFragment_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private PartyXtgDialogFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View gift1View;
  private View gift2View;
  private View gift3View;
  private View gift4View;
  private View qiangZhanView;
  private View detailView;
  private View qiangZhanEmptyView;

  @UiThread
  public PartyXtgDialogFragment_ViewBinding(final PartyXtgDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", DynamicImageView.class);
    target.mTvAnchorNick = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_anchor_nick, "field 'mTvAnchorNick'", TextView.class);
    target.mTvAnchorRank = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_anchor_rank, "field 'mTvAnchorRank'", TextView.class);
    target.mTvReceiveGiftNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_receive_gift_num, "field 'mTvReceiveGiftNum'", TextView.class);
    target.mTvStarNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_star_num, "field 'mTvStarNum'", TextView.class);
    target.mTvBazhanTime = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_bazhan_time, "field 'mTvBazhanTime'", TextView.class);
    target.mIvXtgAvatar = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_xtg_avatar, "field 'mIvXtgAvatar'", DynamicImageView.class);
    target.mTvXtgNick = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_xtg_nick, "field 'mTvXtgNick'", TextView.class);
    target.mTvSendStarNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_gift_num, "field 'mTvSendStarNum'", TextView.class);
    target.mTvDiffNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_diff_num, "field 'mTvDiffNum'", TextView.class);
    // The view is looked up once and used twice: cast into the target's field and given its click
    // listener.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_gift1, "field 'mLlGift1' and method 'onClick'");
    target.mLlGift1 = Utils.castView(view, com.cybetra.yami.R.id.ll_gift1, "field 'mLlGift1'", RelativeLayout.class);
    gift1View  = view;
    view.setOnClickListener(new PartyXtgClickListener1(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_gift2, "field 'mLlGift2' and method 'onClick'");
    target.mLlGift2 = Utils.castView(view, com.cybetra.yami.R.id.ll_gift2, "field 'mLlGift2'", RelativeLayout.class);
    gift2View  = view;
    view.setOnClickListener(new PartyXtgClickListener2(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_gift3, "field 'mLlGift3' and method 'onClick'");
    target.mLlGift3 = Utils.castView(view, com.cybetra.yami.R.id.ll_gift3, "field 'mLlGift3'", RelativeLayout.class);
    gift3View  = view;
    view.setOnClickListener(new PartyXtgClickListener3(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_gift4, "field 'mLlGift4' and method 'onClick'");
    target.mLlGift4 = Utils.castView(view, com.cybetra.yami.R.id.ll_gift4, "field 'mLlGift4'", RelativeLayout.class);
    gift4View  = view;
    view.setOnClickListener(new PartyXtgClickListener4(this, target));
    // This lookup passes an empty description, so a missing view gives a message without a field
    // name.
    target.mRlXtg = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_xtg, "", RelativeLayout.class);
    target.mRlXtgEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_xtg_empty, "field 'mRlXtgEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_qiangzhan, "field 'mTvQiangZhan' and method 'onClick'");
    target.mTvQiangZhan = Utils.castView(view, com.cybetra.yami.R.id.tv_qiangzhan, "field 'mTvQiangZhan'", TextView.class);
    qiangZhanView  = view;
    view.setOnClickListener(new PartyXtgClickListener5(this, target));

    // The detail and empty-state views get listeners but no field on the target, so they are held
    // only here.
    detailView = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_detail, "method 'onClick'");
    detailView.setOnClickListener(new PartyXtgClickListener6(this, target));
    qiangZhanEmptyView = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_qiangzhan_empty, "method 'onClick'");
    qiangZhanEmptyView.setOnClickListener(new PartyXtgClickListener7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyXtgDialogFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the fragment after
    // this call.
    this.target = null;

    target.mLlContent = null;
    target.mIvAvatar = null;
    target.mTvAnchorNick = null;
    target.mTvAnchorRank = null;
    target.mTvReceiveGiftNum = null;
    target.mTvStarNum = null;
    target.mTvBazhanTime = null;
    target.mIvXtgAvatar = null;
    target.mTvXtgNick = null;
    target.mTvSendStarNum = null;
    target.mTvDiffNum = null;
    target.mLlGift1 = null;
    target.mLlGift2 = null;
    target.mLlGift3 = null;
    target.mLlGift4 = null;
    target.mRlXtg = null;
    target.mRlXtgEmpty = null;
    target.mTvQiangZhan = null;

    // The listeners hold this binding and the target. Removing them means the views no longer keep
    // either one alive.
    gift1View.setOnClickListener(null);
    gift1View = null;
    gift2View.setOnClickListener(null);
    gift2View = null;
    gift3View.setOnClickListener(null);
    gift3View = null;
    gift4View.setOnClickListener(null);
    gift4View = null;
    qiangZhanView.setOnClickListener(null);
    qiangZhanView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    qiangZhanEmptyView.setOnClickListener(null);
    qiangZhanEmptyView = null;
  }
}
