/*
 * A Butter Knife binder that finds the sure, close and editText views under a root view and
 * assigns them to the activity's package-private fields. unbind clears those fields.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class PromiseInputDialogActivity_ViewBinding implements Unbinder {
  private PromiseInputDialogActivity target;

  @UiThread
  public PromiseInputDialogActivity_ViewBinding(PromiseInputDialogActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromiseInputDialogActivity_ViewBinding(PromiseInputDialogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", ImageView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.editText, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromiseInputDialogActivity target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSure = null;
    target.mClose = null;
    target.mEditText = null;
  }
}
