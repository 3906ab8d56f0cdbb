/*
 * Connects the video preview screen's views to the activity's fields and routes taps on back and
 * next to their listeners; unbind clears the fields and detaches the listeners. The one-argument
 * form binds against the window's decor view, so it needs the content view to be set first.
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
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;

/**
 * Binds the back and next buttons (both go to onViewClicked) and the shown media.
 */
public class ShowCameraVideoActivity_ViewBinding implements Unbinder {
  private ShowCameraVideoActivity target;

  private View imgBackView;

  private View tvNextView;

  @UiThread
  public ShowCameraVideoActivity_ViewBinding(ShowCameraVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCameraVideoActivity_ViewBinding(final ShowCameraVideoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the message names imgBack and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The view is stored so that unbind can clear its listener after the activity's field is
    // nulled.
    imgBackView = view;
    view.setOnClickListener(new ShowCameraVideoBackClickListener(this, target));
    // The player is only assigned a field and gets no listener, so unbind has no stored view for
    // it.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoDetailsControlVideo.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new ShowCameraVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCameraVideoActivity target = this.target;
    // Once bindings are cleared, target is null, so unbinding twice fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.videoPlayer = null;
    target.tvNext = null;

    // Each listener is removed through the view kept at bind time.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
