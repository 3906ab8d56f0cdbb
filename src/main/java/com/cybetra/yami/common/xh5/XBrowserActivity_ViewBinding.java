/*
 * Binds XBrowserActivity's title bar and clears it again on unbind. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.cybetra.yami.common.xh5;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class XBrowserActivity_ViewBinding implements Unbinder {
  private XBrowserActivity target;

  @UiThread
  public XBrowserActivity_ViewBinding(XBrowserActivity target) {
    // The window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XBrowserActivity_ViewBinding(XBrowserActivity target, View source) {
    this.target = target;

    // Throws if the layout has no title_bar view or that view is not a TitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @androidx.annotation.CallSuper
  @Override
  public void unbind() {
    XBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
