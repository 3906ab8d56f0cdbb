/*
 * Connects a BindQQActivity to its layout: the constructor finds each view by id, stores it in the
 * activity's fields and attaches separate click listeners to the QQ and WeChat rows, keeping those
 * two rows in its own fields. unbind nulls every activity field, then removes both listeners, and
 * throws if it is called again.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

/**
 * Most ids here are from com.cybetra.yami.R; only title_bar uses com.huancai.shuangyu.R, which is
 * imported.
 */
public class BindQQActivity_ViewBinding implements Unbinder {
  private BindQQActivity activity;

  private View qqView;
  private View wxView;

  @UiThread
  public BindQQActivity_ViewBinding(BindQQActivity activity) {
    // The decor view is the lookup root, so the ids may sit anywhere in the window's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BindQQActivity_ViewBinding(BindQQActivity activity, View view) {
    this.activity = activity;
    activity.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    activity.tvPhone = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.llPhone = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    activity.tvQq = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tv_qq, "field 'tvQq'", TextView.class);
    // Fetched untyped first so that the same view can be cast into llQq and also kept as qqView,
    // which unbind needs to detach the listener.
    View view1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    activity.llQq = Utils.castView(view1, com.cybetra.yami.R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    qqView = view1;
    view1.setOnClickListener(new BindQQClickListener(this, activity));
    activity.tvWx = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tv_wx, "field 'tvWx'", TextView.class);
    View view2 = Utils.findRequiredView(view, com.cybetra.yami.R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    activity.llWx = Utils.castView(view2, com.cybetra.yami.R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    wxView = view2;
    view2.setOnClickListener(new BindQQActionClickListener(this, activity));
    // viewLine1 and view1 are stored as plain views, so no type check is made on them.
    activity.viewLine1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.view_line_1, "field 'viewLine1'");
    activity.tv_bind_tip = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tv_bind_tip, "field 'tv_bind_tip'", TextView.class);
    activity.view1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.view1, "field 'view1'");
    activity.mLlApple = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.ll_apple, "field 'mLlApple'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindQQActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing the activity reference first makes any later unbind hit the check above.
    this.activity = null;
    activity.titleBar = null;
    activity.tvPhone = null;
    activity.llPhone = null;
    activity.tvQq = null;
    activity.llQq = null;
    activity.tvWx = null;
    activity.llWx = null;
    activity.viewLine1 = null;
    activity.tv_bind_tip = null;
    activity.view1 = null;
    activity.mLlApple = null;

    // Detaching the listeners stops later taps on these rows from reaching the activity once the
    // binding is cleared.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
