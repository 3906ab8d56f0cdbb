/*
 * Binds HomeGameActivity's view pager and title bar fields by id, and unbind clears them. The
 * one-argument constructor looks the views up in the window's decor view.
 */
package com.cybetra.yami.ui.game.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class HomeGameActivity_ViewBinding implements Unbinder {
  private HomeGameActivity target;

  @UiThread
  public HomeGameActivity_ViewBinding(HomeGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGameActivity_ViewBinding(HomeGameActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGameActivity target = this.target;
    // Only the first unbind clears the fields; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.titleBar = null;
  }
}
