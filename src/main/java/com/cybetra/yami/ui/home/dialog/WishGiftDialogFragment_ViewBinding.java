/*
 * Assigns the rules dialog's close icon and description view by id and casts them to their types,
 * failing if either is missing. unbind nulls both fields and throws IllegalStateException if
 * called a second time, because the target is cleared on the first call.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class WishGiftDialogFragment_ViewBinding implements Unbinder {
  private WishGiftDialogFragment target;

  @UiThread
  public WishGiftDialogFragment_ViewBinding(WishGiftDialogFragment target, View source) {
    this.target = target;

    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishGiftDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mDescription = null;
  }
}
