/*
 * ButterKnife binding that looks up the checkbox, root and video container as fields. It routes
 * clicks on the checkbox, container and close button to target.onViewClicked through
 * DebouncingOnClickListener, which drops a click that arrives too soon after a previous one. Each
 * clickable view is kept so unbind can remove its listener, and unbind works only once.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LiveVideoFloatView_ViewBinding implements Unbinder {
  private LiveVideoFloatView target;

  /**
   * Held only so unbind can detach the click listeners; the close button has no target field, so
   * closeView is its only reference.
   */
  private View voicePlayView;

  private View containerView;

  private View closeView;

  @UiThread
  public LiveVideoFloatView_ViewBinding(LiveVideoFloatView target) {
    this(target, target);
  }

  @UiThread
  public LiveVideoFloatView_ViewBinding(final LiveVideoFloatView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws on a wrong type; the quoted
    // strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.cbPlay, "field 'mVoicePlay' and method 'onViewClicked'");
    target.mVoicePlay = Utils.castView(view, R.id.cbPlay, "field 'mVoicePlay'", CheckBox.class);
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.root = Utils.findRequiredViewAsType(source, com.umeng.R.id.root, "field 'root'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mLocalVideoContainer, "field 'mLocalVideoContainer' and method 'onViewClicked'");
    target.mLocalVideoContainer = Utils.castView(view, R.id.mLocalVideoContainer, "field 'mLocalVideoContainer'", FrameLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click listener.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoFloatView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoicePlay = null;
    target.root = null;
    target.mLocalVideoContainer = null;

    // Removing the listeners stops the views from holding closures that reference the target.
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
