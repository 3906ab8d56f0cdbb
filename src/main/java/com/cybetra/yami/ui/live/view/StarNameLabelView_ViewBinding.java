/*
 * Connects StarNameLabelView's image field and two text fields to the views with matching ids
 * under a source view, and clears them on unbind. Each lookup throws if its id is absent or the
 * view has another type. unbind sets target to null first, so a second call throws instead of
 * clearing again.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class StarNameLabelView_ViewBinding implements Unbinder {
  private StarNameLabelView target;

  @UiThread
  public StarNameLabelView_ViewBinding(StarNameLabelView target) {
    // The label itself is the root that is searched when no separate source is given.
    this(target, target);
  }

  @UiThread
  public StarNameLabelView_ViewBinding(StarNameLabelView target, View source) {
    this.target = target;

    target.mIvStarName = Utils.findRequiredViewAsType(source, R.id.iv_star_name, "field 'mIvStarName'", ImageView.class);
    target.mTvStarGift = Utils.findRequiredViewAsType(source, R.id.tv_star_gift, "field 'mTvStarGift'", TextView.class);
    target.mTvStarNick = Utils.findRequiredViewAsType(source, R.id.tv_star_nick, "field 'mTvStarNick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarNameLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStarName = null;
    target.mTvStarGift = null;
    target.mTvStarNick = null;
  }
}
