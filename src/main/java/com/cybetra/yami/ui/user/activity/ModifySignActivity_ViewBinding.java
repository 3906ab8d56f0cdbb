/*
 * Binds ModifySignActivity to its layout: the constructor fills the signature input, the counter
 * text and the save button, and hooks the save button to ModifySignClickListener. unbind() clears
 * those fields and removes the listener, and it may be called only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ModifySignActivity_ViewBinding implements Unbinder {
  private ModifySignActivity target;

  private View saveView;

  @UiThread
  public ModifySignActivity_ViewBinding(ModifySignActivity target) {
    // With no root given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySignActivity_ViewBinding(ModifySignActivity target, View source) {
    this.target = target;

    View view;
    target.mSignEt = Utils.findRequiredViewAsType(source, R.id.sign_et, "field 'mSignEt'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    // The save view is looked up once and used both for the saveTv field and as the click target.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    // Held so unbind can detach the listener after the activity field is gone.
    saveView = view;
    view.setOnClickListener(new ModifySignClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignActivity target = this.target;
    // Calling unbind twice throws rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignEt = null;
    target.tvTextNumber = null;
    target.saveTv = null;

    // Removing the listener drops the view's reference to this binding and the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
