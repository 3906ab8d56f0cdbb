/*
 * Binds the matching screen's fifteen annotated fields to their views in the layout and clears
 * them again. The two-argument constructor looks up each view by id under source and casts it,
 * throwing if a view is missing or of another type. The single-argument form uses the activity
 * window's decor view, so the content view must already be set. No click listeners are attached
 * here, because the activity sets its own in setListeners.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.module.matching.MatchingAnimView;
import com.cybetra.yami.ui.home.module.matching.MatchingDefeatedView;
import com.cybetra.yami.ui.home.module.matching.MatchingSelectTipView;
import com.cybetra.yami.ui.home.module.matching.MatchingSelectView;
import com.cybetra.yami.ui.home.module.matching.MatchingSucceedView;

public class SounderMatchingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a repeat call throws.
   */
  private SounderMatchingActivity target;

  @UiThread
  public SounderMatchingActivity_ViewBinding(SounderMatchingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SounderMatchingActivity_ViewBinding(SounderMatchingActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is absent or the view has
    // another class.
    target.ivLeftActionImg = Utils.findRequiredViewAsType(source, R.id.iv_left_action_img, "field 'ivLeftActionImg'", ImageView.class);
    target.ivRightActionImg = Utils.findRequiredViewAsType(source, R.id.iv_right_action_img, "field 'ivRightActionImg'", ImageView.class);
    target.viewSelectTip = Utils.findRequiredViewAsType(source, R.id.view_select_tip, "field 'viewSelectTip'", MatchingSelectTipView.class);
    target.viewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'viewSelect'", MatchingSelectView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.viewAnim = Utils.findRequiredViewAsType(source, R.id.view_anim, "field 'viewAnim'", MatchingAnimView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvOnekeyMatch = Utils.findRequiredViewAsType(source, R.id.tv_onekey_match, "field 'tvOnekeyMatch'", TextView.class);
    target.rlMatching = Utils.findRequiredViewAsType(source, R.id.rl_matching, "field 'rlMatching'", RelativeLayout.class);
    target.viewMatchingDefeated = Utils.findRequiredViewAsType(source, R.id.view_matching_defeated, "field 'viewMatchingDefeated'", MatchingDefeatedView.class);
    target.viewMatchingSucceed = Utils.findRequiredViewAsType(source, R.id.view_matching_succeed, "field 'viewMatchingSucceed'", MatchingSucceedView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv60sTip = Utils.findRequiredViewAsType(source, R.id.tv_60s_tip, "field 'tv60sTip'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.llPick = Utils.findRequiredViewAsType(source, R.id.ll_pick, "field 'llPick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SounderMatchingActivity target = this.target;
    // Fails fast on a second unbind rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity method that reaches these fields must check for null, as
    // removeLoadingPage does for tvOnekeyMatch.
    target.ivLeftActionImg = null;
    target.ivRightActionImg = null;
    target.viewSelectTip = null;
    target.viewSelect = null;
    target.relTitle = null;
    target.viewAnim = null;
    target.tvMs = null;
    target.tvOnekeyMatch = null;
    target.rlMatching = null;
    target.viewMatchingDefeated = null;
    target.viewMatchingSucceed = null;
    target.tvPrice = null;
    target.tv60sTip = null;
    target.tvTopic = null;
    target.llPick = null;
  }
}
