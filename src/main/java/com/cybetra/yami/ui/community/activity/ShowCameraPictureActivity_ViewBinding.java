/*
 * Looks up the picture preview screen's four views in a given root view, stores them in the
 * activity's fields, and attaches click listeners to back and next; unbind reverses this. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's content view is set.
 */
package com.cybetra.yami.ui.community.activity;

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
 * Binds the back and next buttons (both go to onViewClicked) and the shown media.
 */
public class ShowCameraPictureActivity_ViewBinding implements Unbinder {
  private ShowCameraPictureActivity target;

  private View imgBackView;

  private View tvNextView;

  @UiThread
  public ShowCameraPictureActivity_ViewBinding(ShowCameraPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCameraPictureActivity_ViewBinding(final ShowCameraPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The raw view is kept so that unbind can detach its listener once the activity field has been
    // cleared.
    imgBackView = view;
    view.setOnClickListener(new ShowCameraPictureBackClickListener(this, target));
    // The photo and root views get no listener, so unbind only clears their fields.
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new ShowCameraPictureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCameraPictureActivity target = this.target;
    // Because the first call clears target, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imagePhoto = null;
    target.rootView = null;
    target.tvNext = null;

    // Listeners are removed through the views stored here, because the activity's fields are
    // already null at this point.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
