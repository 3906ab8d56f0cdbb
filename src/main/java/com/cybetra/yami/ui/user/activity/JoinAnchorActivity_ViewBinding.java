/*
 * Connects JoinAnchorActivity to its layout: the constructor finds the WebView and the submit
 * image under a root view, stores them in the activity's fields and hooks the submit image to
 * JoinAnchorViewClickListener. unbind() undoes this once, clearing the fields and the listener.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class JoinAnchorActivity_ViewBinding implements Unbinder {
  private JoinAnchorActivity target;

  private View imgSubmitView;

  @UiThread
  public JoinAnchorActivity_ViewBinding(JoinAnchorActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAnchorActivity_ViewBinding(JoinAnchorActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // A required lookup fails if the id is missing, and the message names both the field and the
    // click method tied to it.
    view = Utils.findRequiredView(source, R.id.img_submit, "field 'img_submit' and method 'onViewClicked'");
    target.img_submit = Utils.castView(view, R.id.img_submit, "field 'img_submit'", ImageView.class);
    // Kept here so unbind can detach the listener after the activity field is cleared.
    imgSubmitView = view;
    view.setOnClickListener(new JoinAnchorViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinAnchorActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.img_submit = null;

    // Removing the listener stops the view from holding on to this binding and the activity.
    imgSubmitView.setOnClickListener(null);
    imgSubmitView = null;
  }
}
