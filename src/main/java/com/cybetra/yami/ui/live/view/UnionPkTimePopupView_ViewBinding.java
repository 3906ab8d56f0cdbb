/*
 * Routes clicks on the five option views and on the cancel view of UnionPkTimePopupView to its
 * onViewClicked; no fields of the target are set. The constructor looks up each required id under
 * source and keeps the view so unbind can later remove its listener. unbind refuses a second call
 * by checking target, then detaches all six listeners.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UnionPkTimePopupView_ViewBinding implements Unbinder {
  private UnionPkTimePopupView target;

  /**
   * One reference per clicked view, used only by unbind; these stay non-null until unbind runs.
   */
  private View viewMenu1;

  private View viewMenu2;

  private View viewMenu3;

  private View viewMenu4;

  private View viewMenu5;

  private View viewCancel;

  @UiThread
  public UnionPkTimePopupView_ViewBinding(UnionPkTimePopupView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onViewClicked if the layout lacks this id, so every
    // option id must exist in the popup layout.
    view = Utils.findRequiredView(source, R.id.tv_menu_1, "method 'onViewClicked'");
    viewMenu1 = view;
    // The debounced listener passes the clicked view on, so onViewClicked can tell the options
    // apart by id; a second tap before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_2, "method 'onViewClicked'");
    viewMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_3, "method 'onViewClicked'");
    viewMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_4, "method 'onViewClicked'");
    viewMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_5, "method 'onViewClicked'");
    viewMenu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Clearing target first makes any later unbind throw; the six views below keep their listeners
    // until this method finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewMenu3.setOnClickListener(null);
    viewMenu3 = null;
    viewMenu4.setOnClickListener(null);
    viewMenu4 = null;
    viewMenu5.setOnClickListener(null);
    viewMenu5 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
