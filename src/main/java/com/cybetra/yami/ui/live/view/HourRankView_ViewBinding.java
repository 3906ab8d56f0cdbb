/*
 * Binds HourRankView's four view fields by looking up each id under a source view, and clears them
 * again in unbind. findRequiredViewAsType throws if a view is missing or of the wrong class, so
 * the layout must contain all four ids.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class HourRankView_ViewBinding implements Unbinder {
  private HourRankView target;

  @UiThread
  public HourRankView_ViewBinding(HourRankView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public HourRankView_ViewBinding(HourRankView target, View source) {
    this.target = target;

    target.mLlHourRank = Utils.findRequiredViewAsType(source, R.id.rl_hour_rank, "field 'mLlHourRank'", RelativeLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", RadiusImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvHourRankNum = Utils.findRequiredViewAsType(source, R.id.tv_hour_rank_num, "field 'mTvHourRankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourRankView target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHourRank = null;
    target.mIvAvatar = null;
    target.mTvNick = null;
    target.mTvHourRankNum = null;
  }
}
