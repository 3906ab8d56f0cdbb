/*
 * Butter Knife view binding for PkRuleDialogFragment. The constructor looks up the three required
 * views in the source view and assigns them to the fragment's fields. unbind clears those fields
 * and can run only once.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * @Description: 玩法介绍
 */
public class PkRuleDialogFragment_ViewBinding implements Unbinder {
  private PkRuleDialogFragment target;

  @UiThread
  public PkRuleDialogFragment_ViewBinding(PkRuleDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or is not of the expected
    // type, so the layout must contain all three.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvRuleTip = Utils.findRequiredViewAsType(source, R.id.tv_rule_tip, "field 'mTvRuleTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkRuleDialogFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mRlRoot = null;
    target.mTvRuleTip = null;
  }
}
