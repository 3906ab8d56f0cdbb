/*
 * Binds PreviewVideoActivity's back button and video player by id with ButterKnife and routes
 * back-button clicks through PreviewVideoBackClickListener. unbind clears both fields and detaches
 * the listener, and it can run only once.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
  private PreviewVideoActivity target;

  private View imgBackView;

  @UiThread
  public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target) {
    // Searches the whole window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewVideoActivity_ViewBinding(final PreviewVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept in its own field so unbind can still remove the listener after the target's imgBack is
    // nulled.
    imgBackView = view;
    view.setOnClickListener(new PreviewVideoBackClickListener(this, target));
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoDetailsControlVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewVideoActivity target = this.target;
    // The first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.videoPlayer = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
