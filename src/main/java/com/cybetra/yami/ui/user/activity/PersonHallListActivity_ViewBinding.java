/*
 * Connects PersonHallListActivity to its layout. The constructor finds each required view by id
 * under the given root, which defaults to the window's decor view, and stores it in the activity's
 * fields. It also gives the back and instruction buttons debouncing click listeners that forward
 * to activity.onClick. unbind reverses this by clearing the fields and listeners; it works once,
 * and a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class PersonHallListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that it already ran.
   */
  private PersonHallListActivity activity;

  /**
   * Kept so unbind can detach the click listener; it is the same view stored in the activity's
   * img_instruction field.
   */
  private View imgInstructionView;

  /**
   * The back button has no activity field, so this reference is the only handle for removing its
   * listener.
   */
  private View imgBackView;

  @UiThread
  public PersonHallListActivity_ViewBinding(PersonHallListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PersonHallListActivity_ViewBinding(PersonHallListActivity activity, View source) {
    this.activity = activity;
    activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    activity.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    activity.mIvPKRank = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_pk_rank, "field 'mIvPKRank'", ImageView.class);
    activity.iv_bg = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    View view;
    // Looked up once and used both as the img_instruction field, after a type check, and as a
    // click target.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.img_instruction, "field 'img_instruction' and method 'onClick'");
    activity.img_instruction = Utils.castView(view, com.cybetra.yami.R.id.img_instruction, "field 'img_instruction'", ImageView.class);
    imgInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHallListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any later unbind call reaches the exception above.
    this.activity = null;
    activity.rlTitle = null;
    activity.mSlidingTabLayout = null;
    activity.mIvPKRank = null;
    activity.iv_bg = null;
    activity.img_instruction = null;
    activity.mViewPager = null;

    imgInstructionView.setOnClickListener(null);
    imgInstructionView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
