/*
 * ButterKnife binding for MeishengDialogFragment: the constructor finds rv_meisheng in the
 * inflated view and assigns it to mRvMeisheng, and unbind clears the field.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MeishengDialogFragment_ViewBinding implements Unbinder {
  private MeishengDialogFragment target;

  @UiThread
  public MeishengDialogFragment_ViewBinding(MeishengDialogFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and names the field in the message.
    target.mRvMeisheng = Utils.findRequiredViewAsType(source, R.id.rv_meisheng, "field 'mRvMeisheng'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeishengDialogFragment target = this.target;
    // A second unbind fails because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMeisheng = null;
  }
}
