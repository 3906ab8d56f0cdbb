/*
 * Binds the hot chat activity's pager, tab bar, help icon and invisible icon, and attaches
 * listeners to the help, invisible and back views. unbind clears those fields and listeners.
 * Calling it a second time throws.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class HotChatRoomActivity_ViewBinding implements Unbinder {
  private HotChatRoomActivity target;

  private View ivHelpView;

  private View ivInvisibleManView;

  private View backView;

  @UiThread
  public HotChatRoomActivity_ViewBinding(HotChatRoomActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotChatRoomActivity_ViewBinding(final HotChatRoomActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or has the wrong type. The description
    // string names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contain, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_view, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new HotChatRoomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_invisible_man, "field 'ivInvisibleMan' and method 'onViewClick'");
    target.ivInvisibleMan = Utils.castView(view, R.id.iv_invisible_man, "field 'ivInvisibleMan'", ImageView.class);
    ivInvisibleManView = view;
    view.setOnClickListener(new HotChatRoomBackClickListener(this, target));
    // The back view gets a listener but is stored in no activity field.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new HotChatRoomTitleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatRoomActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of releasing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
    target.ivHelp = null;
    target.ivInvisibleMan = null;

    // Detaching the listeners drops the views' references to this binding and its target.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivInvisibleManView.setOnClickListener(null);
    ivInvisibleManView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
