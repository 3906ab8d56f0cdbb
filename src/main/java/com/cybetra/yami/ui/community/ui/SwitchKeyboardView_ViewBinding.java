/*
 * Binds three child views of a SwitchKeyboardView from its inflated layout into its fields. It
 * also attaches a debouncing click listener on img_keyboard that calls onViewClicked. unbind nulls
 * those fields, removes that listener and may run only once.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SwitchKeyboardView_ViewBinding implements Unbinder {
  private SwitchKeyboardView target;

  /**
   * Kept so that unbind can remove the click listener from the keyboard icon after the field has
   * been cleared.
   */
  private View imgKeyboardClick;

  @UiThread
  public SwitchKeyboardView_ViewBinding(SwitchKeyboardView target) {
    // The view is its own search root, because its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public SwitchKeyboardView_ViewBinding(final SwitchKeyboardView target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Found once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.img_keyboard, "field 'imgKeyboard' and method 'onViewClicked'");
    target.imgKeyboard = Utils.castView(view, R.id.img_keyboard, "field 'imgKeyboard'", ImageView.class);
    imgKeyboardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llContentNumber = Utils.findRequiredViewAsType(source, R.id.ll_content_number, "field 'llContentNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchKeyboardView target = this.target;
    // target is set to null right after this check, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.imgKeyboard = null;
    target.llContentNumber = null;

    imgKeyboardClick.setOnClickListener(null);
    imgKeyboardClick = null;
  }
}
