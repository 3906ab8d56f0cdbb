/*
 * Connects SignInDialogFragment's annotated view fields to a layout: the constructor looks up each
 * view id in the given root and assigns it to the matching field, and unbind clears every field
 * and the target so the fragment stops holding the views. The constructor must run on the UI
 * thread before the fragment's code reads any of these fields, and unbind may be called only once
 * per binding.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * Holds the fragment only between construction and unbind; its null value marks a binding that is
 * already spent.
 */
public class SignInDialogFragment_ViewBinding implements Unbinder {
  private SignInDialogFragment target;

  @UiThread
  public SignInDialogFragment_ViewBinding(SignInDialogFragment target, View source) {
    this.target = target;

    target.mIvAwardDay1 = Utils.findRequiredViewAsType(source, R.id.iv_award_day1, "field 'mIvAwardDay1'", ImageView.class);
    target.mIvAwardDay3 = Utils.findRequiredViewAsType(source, R.id.iv_award_day3, "field 'mIvAwardDay3'", ImageView.class);
    target.mIvAwardDay4 = Utils.findRequiredViewAsType(source, R.id.iv_award_day4, "field 'mIvAwardDay4'", ImageView.class);
    target.mIvAwardDay6 = Utils.findRequiredViewAsType(source, R.id.iv_award_day6, "field 'mIvAwardDay6'", ImageView.class);
    target.mTvGiftDay1Num = Utils.findRequiredViewAsType(source, R.id.tv_gift_day1_num, "field 'mTvGiftDay1Num'", TextView.class);
    target.mTvGiftDay3Num = Utils.findRequiredViewAsType(source, R.id.tv_gift_day3_num, "field 'mTvGiftDay3Num'", TextView.class);
    target.mTvGiftDay4Num = Utils.findRequiredViewAsType(source, R.id.tv_gift_day4_num, "field 'mTvGiftDay4Num'", TextView.class);
    target.mTvGiftDay6Num = Utils.findRequiredViewAsType(source, R.id.tv_gift_day6_num, "field 'mTvGiftDay6Num'", TextView.class);
    target.mTvExpDay1 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day1, "field 'mTvExpDay1'", TextView.class);
    target.mTvExpDay2 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day2, "field 'mTvExpDay2'", TextView.class);
    target.mTvExpDay3 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day3, "field 'mTvExpDay3'", TextView.class);
    target.mTvExpDay4 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day4, "field 'mTvExpDay4'", TextView.class);
    target.mTvExpDay5 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day5, "field 'mTvExpDay5'", TextView.class);
    target.mTvExpDay6 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day6, "field 'mTvExpDay6'", TextView.class);
    target.mTvExpDay7 = Utils.findRequiredViewAsType(source, R.id.tv_exp_day7, "field 'mTvExpDay7'", TextView.class);
    target.mTvLianxuDays = Utils.findRequiredViewAsType(source, R.id.tv_lianxu_days, "field 'mTvLianxuDays'", TextView.class);
    target.mIvAward1 = Utils.findRequiredViewAsType(source, R.id.iv_award_1, "field 'mIvAward1'", ImageView.class);
    target.mIvAward3 = Utils.findRequiredViewAsType(source, R.id.iv_award_3, "field 'mIvAward3'", ImageView.class);
    target.mTvGetExp = Utils.findRequiredViewAsType(source, R.id.tv_get_exp, "field 'mTvGetExp'", TextView.class);
    target.mTvGetAward1Num = Utils.findRequiredViewAsType(source, R.id.tv_get_award1_num, "field 'mTvGetAward1Num'", TextView.class);
    target.mTvGetAward2Num = Utils.findRequiredViewAsType(source, R.id.tv_get_award2_num, "field 'mTvGetAward2Num'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mRlExtra = Utils.findRequiredViewAsType(source, R.id.rl_extra, "field 'mRlExtra'", RelativeLayout.class);
    // The close icon's id comes from a different package's R class than every other lookup here;
    // the view in source must carry that id.
    target.mIvClose = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlContent1 = Utils.findRequiredViewAsType(source, R.id.rl_content1, "field 'mRlContent1'", RelativeLayout.class);
    target.mRlContent2 = Utils.findRequiredViewAsType(source, R.id.rl_content2, "field 'mRlContent2'", RelativeLayout.class);
    target.mRlContent3 = Utils.findRequiredViewAsType(source, R.id.rl_content3, "field 'mRlContent3'", RelativeLayout.class);
    target.mRlContent4 = Utils.findRequiredViewAsType(source, R.id.rl_content4, "field 'mRlContent4'", RelativeLayout.class);
    target.mRlContent5 = Utils.findRequiredViewAsType(source, R.id.rl_content5, "field 'mRlContent5'", RelativeLayout.class);
    target.mRlContent6 = Utils.findRequiredViewAsType(source, R.id.rl_content6, "field 'mRlContent6'", RelativeLayout.class);
    target.mRlContent7 = Utils.findRequiredViewAsType(source, R.id.rl_content7, "field 'mRlContent7'", RelativeLayout.class);
    // mTvDays1 is bound last, but every field is set before the constructor returns, so the order
    // of these lookups makes no difference to callers.
    target.mTvDays1 = Utils.findRequiredViewAsType(source, R.id.tv_days1, "field 'mTvDays1'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields still get cleared, as the CallSuper
   * annotation demands.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignInDialogFragment target = this.target;
    // A second unbind fails here instead of silently repeating; the reference is then cleared so
    // any later call fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage-collected while the fragment object lives on;
    // code that reads them after this sees null.
    target.mIvAwardDay1 = null;
    target.mIvAwardDay3 = null;
    target.mIvAwardDay4 = null;
    target.mIvAwardDay6 = null;
    target.mTvGiftDay1Num = null;
    target.mTvGiftDay3Num = null;
    target.mTvGiftDay4Num = null;
    target.mTvGiftDay6Num = null;
    target.mTvExpDay1 = null;
    target.mTvExpDay2 = null;
    target.mTvExpDay3 = null;
    target.mTvExpDay4 = null;
    target.mTvExpDay5 = null;
    target.mTvExpDay6 = null;
    target.mTvExpDay7 = null;
    target.mTvLianxuDays = null;
    target.mIvAward1 = null;
    target.mIvAward3 = null;
    target.mTvGetExp = null;
    target.mTvGetAward1Num = null;
    target.mTvGetAward2Num = null;
    target.mTvDays = null;
    target.mRlExtra = null;
    target.mIvClose = null;
    target.mRlContent1 = null;
    target.mRlContent2 = null;
    target.mRlContent3 = null;
    target.mRlContent4 = null;
    target.mRlContent5 = null;
    target.mRlContent6 = null;
    target.mRlContent7 = null;
    target.mTvDays1 = null;
  }
}
