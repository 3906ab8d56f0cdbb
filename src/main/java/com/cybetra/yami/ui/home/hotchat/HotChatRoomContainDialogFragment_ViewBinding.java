/*
 * Binds the container dialog's ViewPager and tab layout by id and attaches a click listener to the
 * back button, whose id comes from com.huancai.shuangyu.R rather than the app's own R. unbind
 * clears both fields and the back button's listener, and it throws if called a second time.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class HotChatRoomContainDialogFragment_ViewBinding implements Unbinder {
  private HotChatRoomContainDialogFragment target;
  private View ivBackView;

  @UiThread
  public HotChatRoomContainDialogFragment_ViewBinding(final HotChatRoomContainDialogFragment target, View source) {
    this.target = target;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contain, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_view, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    // The back button has no field on the dialog; its view is kept here only so that unbind can
    // remove the listener.
    View view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new HotChatRoomContainClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatRoomContainDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
