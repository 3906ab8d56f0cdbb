/*
 * Finds the tab strip and the view pager by id in the dialog's view and assigns them to its
 * fields; unbind clears both fields again.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ChatRoomManagerFragmentDialog_ViewBinding implements Unbinder {
  private ChatRoomManagerFragmentDialog target;

  @UiThread
  public ChatRoomManagerFragmentDialog_ViewBinding(ChatRoomManagerFragmentDialog target,
      View source) {
    this.target = target;

    // If either view is missing or of another type, the lookup fails here at bind time.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_live_ranking, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomManagerFragmentDialog target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
