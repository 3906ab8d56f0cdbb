/*
 * Binds MainEntertAinmentFragment to its layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and routes clicks on the reload button to onClick.
 * unbind reverses this by nulling the fields and the button's listener, and it may be called only
 * once per binding.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class MainEntertAinmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MainEntertAinmentFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View reloadView;

  @UiThread
  public MainEntertAinmentFragment_ViewBinding(final MainEntertAinmentFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.slidingTagLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tag_layout, "field 'slidingTagLayout'", SlidingTabLayout.class);
    target.sliding_tag_layout1 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.sliding_tag_layout1, "field 'sliding_tag_layout1'", SlidingTabLayout.class);
    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'", ViewPager.class);
    target.view = Utils.findRequiredView(source, R.id.bag, "field 'view'");
    target.rb_btn = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rb_btn, "field 'rb_btn'", CheckBox.class);
    target.mViewLine = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mViewLine'", LinearLayout.class);
    target.rl_load_error = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_load_error, "field 'rl_load_error'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_re_load, "method 'onClick'");
    reloadView = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEntertAinmentFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTagLayout = null;
    target.sliding_tag_layout1 = null;
    target.viewPagerTab = null;
    target.view = null;
    target.rb_btn = null;
    target.mViewLine = null;
    target.rl_load_error = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
