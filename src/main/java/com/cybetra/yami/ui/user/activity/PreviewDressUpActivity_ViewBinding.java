/*
 * Looks up the preview screen's root layout and SVGA view in source and stores them in the
 * activity's fields; unbind clears both again.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class PreviewDressUpActivity_ViewBinding implements Unbinder {
  private PreviewDressUpActivity target;

  @UiThread
  public PreviewDressUpActivity_ViewBinding(PreviewDressUpActivity target) {
    // With no source given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewDressUpActivity_ViewBinding(PreviewDressUpActivity target, View source) {
    this.target = target;

    // Utils throws if the id is not found or the view is not of the given class; the text names
    // the field in that error.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mSvgaLiveBackground = Utils.findRequiredViewAsType(source, R.id.svga_live_background, "field 'mSvgaLiveBackground'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewDressUpActivity target = this.target;
    // unbind nulls target on its first run, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mSvgaLiveBackground = null;
  }
}
