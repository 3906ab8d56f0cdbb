/*
 * Wires the three fields of InputDynamicDetailsCommentView to views in its inflated layout and
 * clears them again on unbind; the one-argument constructor uses the view itself as the search
 * root.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class InputDynamicDetailsCommentView_ViewBinding implements Unbinder {
  private InputDynamicDetailsCommentView target;

  @UiThread
  public InputDynamicDetailsCommentView_ViewBinding(InputDynamicDetailsCommentView target) {
    this(target, target);
  }

  @UiThread
  public InputDynamicDetailsCommentView_ViewBinding(InputDynamicDetailsCommentView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name goes
    // into that error message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.mImageEmoji = Utils.findRequiredViewAsType(source, R.id.tv_emoji, "field 'mImageEmoji'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InputDynamicDetailsCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of running twice.
    this.target = null;

    target.etContent = null;
    target.ivSend = null;
    target.mImageEmoji = null;
  }
}
