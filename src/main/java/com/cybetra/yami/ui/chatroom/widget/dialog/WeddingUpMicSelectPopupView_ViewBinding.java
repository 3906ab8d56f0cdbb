/*
 * ButterKnife binding for the wedding seat dialog. The constructor looks up both seat TextViews
 * and the cancel view in source and stores the two TextViews in the target's fields. It routes
 * every click through a DebouncingOnClickListener to target.onClick. unbind clears those fields
 * and listeners, and it can run only once.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingUpMicSelectPopupView_ViewBinding implements Unbinder {
  private WeddingUpMicSelectPopupView target;

  private View viewXinlang;

  private View viewBanlang;

  private View viewCancel;

  @UiThread
  public WeddingUpMicSelectPopupView_ViewBinding(WeddingUpMicSelectPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_xinlang, "field 'mTvXinlang' and method 'onClick'");
    target.mTvXinlang = Utils.castView(view, R.id.tv_xinlang, "field 'mTvXinlang'", TextView.class);
    viewXinlang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banlang, "field 'mTvBanlang' and method 'onClick'");
    target.mTvBanlang = Utils.castView(view, R.id.tv_banlang, "field 'mTvBanlang'", TextView.class);
    viewBanlang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel is bound for its click only, so the target keeps no field for it.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingUpMicSelectPopupView target = this.target;
    // A second unbind fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvXinlang = null;
    target.mTvBanlang = null;

    // Listeners are removed so the views no longer hold a reference back to the dialog through the
    // binding.
    viewXinlang.setOnClickListener(null);
    viewXinlang = null;
    viewBanlang.setOnClickListener(null);
    viewBanlang = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
