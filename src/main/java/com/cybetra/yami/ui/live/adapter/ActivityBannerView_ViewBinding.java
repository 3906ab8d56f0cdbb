/*
 * Looks up the view's title TextView and content RecyclerView by resource id and assigns them to
 * its fields. unbind clears both fields and the stored target, so a binding can be released only
 * once.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public final class ActivityBannerView_ViewBinding implements Unbinder {
  private ActivityBannerView target;

  @UiThread
  public ActivityBannerView_ViewBinding(ActivityBannerView target) {
    // Searches for the child views inside the target itself, so the view must already hold its
    // inflated children when this runs.
    this(target, target);
  }

  @UiThread
  public ActivityBannerView_ViewBinding(ActivityBannerView target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTitleView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.rc_activity_banner_content, "field 'mContentView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityBannerView target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mContentView = null;
  }
}
