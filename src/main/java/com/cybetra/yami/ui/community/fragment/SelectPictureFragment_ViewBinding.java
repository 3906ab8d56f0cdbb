/*
 * Binds SelectPictureFragment's fields to views looked up by id in the inflated layout. For the
 * four clickable views (album row, back, send, ratio) it also attaches debounced click listeners
 * that forward to onViewClicked. unbind reverses all of this: it nulls the fragment's fields,
 * detaches the listeners and releases the kept views. It may only be called once per binding.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cybetra.yami.R;

public class SelectPictureFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private SelectPictureFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View llAlbumView;

  private View imgBackView;

  private View tvSendView;

  private View imgRatioView;

  @UiThread
  public SelectPictureFragment_ViewBinding(final SelectPictureFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'llAlbum' and method 'onViewClicked'");
    target.llAlbum = Utils.castView(view, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
    llAlbumView = view;
    // Debouncing drops rapid repeated clicks, so a double tap does not trigger the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from a different R class than the other views in this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.fragmentView = Utils.findRequiredViewAsType(source, R.id.fragment_view, "field 'fragmentView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ratio, "field 'imgRatio' and method 'onViewClicked'");
    target.imgRatio = Utils.castView(view, R.id.img_ratio, "field 'imgRatio'", ImageView.class);
    imgRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureFragment target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAlbum = null;
    target.rlTop = null;
    target.imgArrow = null;
    target.imgBack = null;
    target.tvSend = null;
    target.recyclerView = null;
    target.tvAlbumName = null;
    target.fragmentView = null;
    target.imgRatio = null;
    target.toolbar = null;
    target.appbar = null;

    // Listeners are removed so the views no longer hold references that call back into the
    // fragment.
    llAlbumView.setOnClickListener(null);
    llAlbumView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    imgRatioView.setOnClickListener(null);
    imgRatioView = null;
  }
}
