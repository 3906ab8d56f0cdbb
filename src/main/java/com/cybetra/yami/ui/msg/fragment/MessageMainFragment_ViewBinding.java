/*
 * Connects MessageMainFragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields and attaches listeners that route the three tappable
 * views to the fragment. References to those views are kept here so unbind can detach the
 * listeners and null every field. A binding can be used once only, since a second unbind throws.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class MessageMainFragment_ViewBinding implements Unbinder {
  private MessageMainFragment target;
  private View rightFootView;
  private View rightView;
  private View searchView;

  @UiThread
  public MessageMainFragment_ViewBinding(MessageMainFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mImgFans = Utils.findRequiredViewAsType(source, R.id.img_fans, "field 'mImgFans'", ImageView.class);
    target.mTxtLoddy = Utils.findRequiredViewAsType(source, R.id.txt_loddy, "field 'mTxtLoddy'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // This view is both a field and a click target, so it is stored on the fragment and locally.
    // The lookup fails when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.fl_right_foot, "field 'mRightFoot' and method 'onClickView'");
    target.mRightFoot = view;
    rightFootView = view;
    view.setOnClickListener(new MessageMainFirstClickListener(this, target));
    // fl_right and iv_search are click targets only, so nothing is stored on the fragment for
    // them.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClickView'");
    rightView = view;
    view.setOnClickListener(new MessageMainSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickView'");
    searchView = view;
    view.setOnClickListener(new MessageMainThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding cleared, so a repeated call hits the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mImgFans = null;
    target.mTxtLoddy = null;
    target.mViewLine = null;
    target.mRightFoot = null;

    rightFootView.setOnClickListener(null);
    rightFootView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
