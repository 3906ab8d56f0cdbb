/*
 * Binds the fragment's web container, loading image and error layout, and routes reload-button
 * taps to onClick through a debouncing listener. unbind clears those fields and the button's
 * listener, and throws if called twice.
 */
package com.cybetra.yami.common.xh5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class XBrowserFragment_ViewBinding implements Unbinder {
  private XBrowserFragment target;

  private View reloadButton;

  @UiThread
  public XBrowserFragment_ViewBinding(XBrowserFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, so the layout must contain
    // all four ids.
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
    target.mLoadingIv = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingIv'", ImageView.class);
    target.mErrorLy = Utils.findRequiredViewAsType(source, R.id.error_ly, "field 'mErrorLy'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    // The button is kept so that unbind can detach its listener.
    reloadButton = view;
    // The debouncing listener drops repeated taps in quick succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @androidx.annotation.CallSuper
  @Override
  public void unbind() {
    XBrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContainer = null;
    target.mLoadingIv = null;
    target.mErrorLy = null;

    // Detaching the listener stops later taps from reaching a fragment whose view fields were just
    // nulled.
    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
