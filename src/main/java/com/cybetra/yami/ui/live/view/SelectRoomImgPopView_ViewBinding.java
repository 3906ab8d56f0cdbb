/*
 * Connects SelectRoomImgPopView to its layout. The album-choice and delete views are stored in
 * mTvUse and mTvDelete, and all four buttons get a debouncing listener that forwards to onClick.
 * The views are also kept here so unbind can detach those listeners. Only the two-argument
 * constructor exists, so callers must pass the root view to search.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class SelectRoomImgPopView_ViewBinding implements Unbinder {
  private SelectRoomImgPopView target;

  private View useView;
  private View deleteView;
  private View photographView;
  private View cancelView;

  @UiThread
  public SelectRoomImgPopView_ViewBinding(SelectRoomImgPopView target, View source) {
    this.target = target;

    View view;
    // The message text is used only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_album_choose, "field 'mTvUse' and method 'onClick'");
    target.mTvUse = Utils.castView(view, R.id.tv_album_choose, "field 'mTvUse'", TextView.class);
    useView = view;
    // Every listener forwards to the same onClick, so the fragment must tell the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_delete_bg, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, com.cybetra.yami.R.id.tv_delete_bg, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Photograph and cancel have no field, so only their click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_photograph, "method 'onClick'");
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    SelectRoomImgPopView target = this.target;
    // Calling unbind twice throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUse = null;
    target.mTvDelete = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    useView.setOnClickListener(null);
    useView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    photographView.setOnClickListener(null);
    photographView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
