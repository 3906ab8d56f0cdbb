/*
 * Binds MultimediaActivity's view fields to views in its layout with ButterKnife and wires its
 * three menu layouts to click listeners; unbind undoes both. The constructor looks up each view by
 * id under source, and a missing id or wrong view type makes the lookup throw. The three menu
 * views are also kept here so unbind can detach their listeners after the target's fields are
 * cleared. unbind works once; a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MultimediaActivity_ViewBinding implements Unbinder {
  private MultimediaActivity target;

  private View menuView1;
  private View menuView2;
  private View menuView3;

  @UiThread
  public MultimediaActivity_ViewBinding(MultimediaActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultimediaActivity_ViewBinding(final MultimediaActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.viewPoint1 = Utils.findRequiredView(source, R.id.view_point_1, "field 'viewPoint1'");
    View view;
    // Each menu view is fetched once as a plain View, cast for the target's field, kept for
    // unbind, and given its own listener that holds both this binding and the target.
    view = Utils.findRequiredView(source, R.id.layout_menu1, "field 'layoutMenu1' and method 'onViewClicked'");
    target.layoutMenu1 = Utils.castView(view, R.id.layout_menu1, "field 'layoutMenu1'", LinearLayout.class);
    menuView1 = view;
    view.setOnClickListener(new MultimediaMenu1ClickListener(this, target));
    target.viewPoint2 = Utils.findRequiredView(source, R.id.view_point_2, "field 'viewPoint2'");
    view = Utils.findRequiredView(source, R.id.layout_menu2, "field 'layoutMenu2' and method 'onViewClicked'");
    target.layoutMenu2 = Utils.castView(view, R.id.layout_menu2, "field 'layoutMenu2'", LinearLayout.class);
    menuView2 = view;
    view.setOnClickListener(new MultimediaMenu2ClickListener(this, target));
    target.viewPoint3 = Utils.findRequiredView(source, R.id.view_point_3, "field 'viewPoint3'");
    view = Utils.findRequiredView(source, R.id.layout_menu3, "field 'layoutMenu3' and method 'onViewClicked'");
    target.layoutMenu3 = Utils.castView(view, R.id.layout_menu3, "field 'layoutMenu3'", LinearLayout.class);
    menuView3 = view;
    view.setOnClickListener(new MultimediaMenu3ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MultimediaActivity target = this.target;
    // target is cleared first, so a repeated unbind fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llMenu = null;
    target.frameContent = null;
    target.viewPoint1 = null;
    target.layoutMenu1 = null;
    target.viewPoint2 = null;
    target.layoutMenu2 = null;
    target.viewPoint3 = null;
    target.layoutMenu3 = null;

    // Listeners are removed through the saved menu views because the target's layoutMenu fields
    // are already null here.
    menuView1.setOnClickListener(null);
    menuView1 = null;
    menuView2.setOnClickListener(null);
    menuView2 = null;
    menuView3.setOnClickListener(null);
    menuView3 = null;
  }
}
