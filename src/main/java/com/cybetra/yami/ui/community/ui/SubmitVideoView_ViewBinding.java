/*
 * Connects SubmitVideoView to its layout: it assigns the thumbnail field and gives the delete view
 * a listener built from this binding and the target; unbind detaches both.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class SubmitVideoView_ViewBinding implements Unbinder {
  private SubmitVideoView target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View deleteView;

  @UiThread
  public SubmitVideoView_ViewBinding(SubmitVideoView target) {
    this(target, target);
  }

  @UiThread
  public SubmitVideoView_ViewBinding(final SubmitVideoView target, View source) {
    this.target = target;

    View view;
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", RadiusImageView.class);
    // Required lookup; its label names onViewClicked for the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.view_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new SubmitVideoViewClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SubmitVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.imgPicture = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
