/*
 * Wires SelectCPGroupPopupView's two menu TextViews into its fields and routes clicks on both
 * menus and on the cancel view to onViewClicked. The constructor finds each required id under
 * source and keeps each view so unbind can detach its listener. unbind clears the fields and
 * listeners, and throws if it is called a second time.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SelectCPGroupPopupView_ViewBinding implements Unbinder {
  private SelectCPGroupPopupView target;

  /**
   * Held only so unbind can remove the listener set on each view.
   */
  private View viewMenu1;

  private View viewMenu2;

  private View viewCancel;

  @UiThread
  public SelectCPGroupPopupView_ViewBinding(SelectCPGroupPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_menu_1, "field 'tv_menu_1' and method 'onViewClicked'");
    target.tv_menu_1 = Utils.castView(view, R.id.tv_menu_1, "field 'tv_menu_1'", TextView.class);
    viewMenu1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_2, "field 'tv_menu_2' and method 'onViewClicked'");
    target.tv_menu_2 = Utils.castView(view, R.id.tv_menu_2, "field 'tv_menu_2'", TextView.class);
    viewMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field on the target; only its listener is kept, for unbind.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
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
    SelectCPGroupPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu_1 = null;
    target.tv_menu_2 = null;

    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
