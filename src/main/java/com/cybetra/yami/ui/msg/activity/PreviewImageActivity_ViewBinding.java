/*
 * Binds PreviewImageActivity's pager and indicator fields and a debounced download click to the
 * layout, and releases them in unbind. The constructor throws through Butter Knife if any required
 * view is missing. unbind nulls the fields, detaches the download listener, and throws if called a
 * second time.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity activity;

  /**
   * Kept only so unbind can detach the download listener; no activity field holds this view.
   */
  private View downloadView;

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity activity) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity activity, View source) {
    this.activity = activity;

    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.preview_image_vp_content, "field 'mViewPager'", ViewPager.class);
    activity.mTextView = Utils.findRequiredViewAsType(source, R.id.preview_image_tv_indicator, "field 'mTextView'", TextView.class);
    downloadView = Utils.findRequiredView(source, R.id.preview_image_iv_download, "method 'download'");
    downloadView.setOnClickListener(new DownloadClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mViewPager = null;
    activity.mTextView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
