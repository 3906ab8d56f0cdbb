/*
 * Binds SyHomeMainFragment's annotated view fields from the inflated layout and routes clicks on
 * the rank entry and search views to its onClick through debouncing listeners. The constructor
 * fills every field and keeps the two clickable views. unbind nulls the same fields, detaches both
 * listeners, and throws if run twice.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class SyHomeMainFragment_ViewBinding implements Unbinder {
  private SyHomeMainFragment target;

  private View viewRlNew;

  private View viewIvSearch;

  @UiThread
  public SyHomeMainFragment_ViewBinding(final SyHomeMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.home_main_stl, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_main_vp, "field 'mViewPager'", ViewPager.class);
    target.title_ly = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'title_ly'", ConstraintLayout.class);
    target.imageViewBag = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageViewBag'", ImageView.class);
    target.frontContainer = Utils.findRequiredViewAsType(source, R.id.front_container, "field 'frontContainer'", ConstraintLayout.class);
    target.backContainer = Utils.findRequiredViewAsType(source, R.id.back_container, "field 'backContainer'", ConstraintLayout.class);
    target.frontImg = Utils.findRequiredViewAsType(source, R.id.front_img, "field 'frontImg'", DynamicImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", DynamicImageView.class);
    // One lookup serves both the field and the click route. castView checks the type, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rl_new' and method 'onClick'");
    target.rl_new = Utils.castView(view, R.id.rl_new, "field 'rl_new'", ConstraintLayout.class);
    viewRlNew = view;
    // Drops rapid repeat clicks before they reach onClick, which then applies its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", TextView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyHomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling fields again.
    this.target = null;

    target.mSlideTabLayout = null;
    target.mViewPager = null;
    target.title_ly = null;
    target.imageViewBag = null;
    target.frontContainer = null;
    target.backContainer = null;
    target.frontImg = null;
    target.backImg = null;
    target.rl_new = null;
    target.iv_search = null;

    // Detaching the listeners releases the anonymous listeners, which capture the fragment.
    viewRlNew.setOnClickListener(null);
    viewRlNew = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
